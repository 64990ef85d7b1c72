/*
 * Read-only Gson model pairing a product name with its score. Gson fills both fields from the
 * product_name and score keys, and nothing in the class sets them.
 */
package com.melvetix.feature.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a pet group's conversion-score table.
 */
public class Product {
    @SerializedName("product_name")
    @Expose
    private String product_name;

    @SerializedName("score")
    @Expose
    private double score;

    public String getProduct_name() {
        return product_name;
    }

    public double getScore() {
        return score;
    }
}
