/*
 * One group of ordered items that share a pet name. The order-detail screen builds these by
 * grouping the sorted server items and hands them to its list adapter, and the Gson keys map the
 * same fields from JSON.
 */
package com.melvetix.feature.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillOrderDetail {
    @Expose
    @SerializedName("pet_name")
    private String pet_name;

    @Expose
    @SerializedName("result")
    private List<ProductOrderDetailClone> result;

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public List<ProductOrderDetailClone> getResult() {
        return result;
    }

    public void setResult(List<ProductOrderDetailClone> result) {
        this.result = result;
    }
}
