/*
 * One order line of an outgoing request, holding a conversion_score_id and a quantity under the
 * same JSON keys. OrderRequest carries a list of these as order_items, and both ints stay 0 unless
 * set.
 */
package com.melvetix.feature.bill_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {
    @Expose
    @SerializedName("conversion_score_id")
    private int conversion_score_id;
    @Expose
    @SerializedName("quantity")
    private int quantity;

    public int getConversion_score_id() {
        return conversion_score_id;
    }

    public void setConversion_score_id(int conversion_score_id) {
        this.conversion_score_id = conversion_score_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
