/*
 * Gson model pairing a pet name with a list of ProductOrderClone entries, read from the JSON keys
 * pet_name and result.
 */
package com.melvetix.feature.bill_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillOrder {

    @Expose
    @SerializedName("pet_name")
    private String pet_name;
    @Expose
    @SerializedName("result")
    private List<ProductOrderClone> result;

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public List<ProductOrderClone> getResult() {
        return result;
    }

    public void setResult(List<ProductOrderClone> result) {
        this.result = result;
    }
}
