/*
 * A copy of one ordered item without its conversion score id, used as a row inside a pet group of
 * BillOrderDetail. The order-detail screen fills a fresh instance through the setters for each
 * item it groups, so every field here has a matching field in ProductOrderDetail. The Gson keys
 * let the same shape be read from JSON as a group's "result" list.
 */
package com.melvetix.feature.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrderDetailClone {
    @Expose
    @SerializedName("order_item_id")
    private int order_item_id;

    @Expose
    @SerializedName("production_name")
    private String production_name;

    @Expose
    @SerializedName("score")
    private double score;

    @Expose
    @SerializedName("pet_name")
    private String pet_name;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    public int getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }

    public String getProduction_name() {
        return production_name;
    }

    public void setProduction_name(String production_name) {
        this.production_name = production_name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
