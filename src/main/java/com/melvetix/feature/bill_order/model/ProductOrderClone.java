/*
 * Gson model with the same five JSON keys as ProductOrder, but every field has a setter, so a copy
 * can be filled in one value at a time. pet_name has a setter and no getter, so once set it cannot
 * be read back through this class.
 */
package com.melvetix.feature.bill_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Display copy of a ProductOrder inside a pet group of the order screen.
 */
public class ProductOrderClone {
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

    public void setId(int id) {
        this.id = id;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * The setter stores the value as given, with no range check here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
