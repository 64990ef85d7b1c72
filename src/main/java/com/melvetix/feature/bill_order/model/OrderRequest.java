/*
 * Request body that BillOrderPresenterImpl sends to both the doOrder and doOrderMore calls. It
 * holds an auction_information_id, an is_trial flag and the list of Order lines, each mapped by
 * Gson to the same JSON key. Unset fields keep the Java defaults of 0, false and null.
 */
package com.melvetix.feature.bill_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {
    @Expose
    @SerializedName("auction_information_id")
    private int auction_information_id;
    @Expose
    @SerializedName("is_trial")
    private boolean is_trial;
    @Expose
    @SerializedName("order_items")
    private List<Order> order_items;

    public int getAuction_information_id() {
        return auction_information_id;
    }

    public void setAuction_information_id(int auction_information_id) {
        this.auction_information_id = auction_information_id;
    }

    public boolean isIs_trial() {
        return is_trial;
    }

    public void setIs_trial(boolean is_trial) {
        this.is_trial = is_trial;
    }

    public List<Order> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(List<Order> order_items) {
        this.order_items = order_items;
    }
}
