/*
 * Gson model of one orderable product: its pet group, its score per unit and a quantity that the
 * order screen may overwrite through setQuantity. Its natural order compares pet_name only, so
 * sorting groups products by pet. Products of the same pet compare as equal and keep their
 * relative order under a stable sort such as Collections.sort.
 */
package com.melvetix.feature.bill_order.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of the order screen. Sorts by pet name, so products of the same pet sit together.
 */
public class ProductOrder implements Comparable<ProductOrder> {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("pet_name")
    private String pet_name;

    @Expose
    @SerializedName("product_name")
    private String product_name;

    @Expose
    @SerializedName("score")
    private double score;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    public int getId() {
        return id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public double getScore() {
        return score;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int compareTo(@NonNull ProductOrder o) {
        // A null pet_name on this object throws NullPointerException. The comparison is
        // case-sensitive and works on UTF-16 code units.
        return this.pet_name.compareTo(o.getPet_name());
    }
}
