/*
 * Server reply extending BaseResponse, whose code and message the presenter checks, with a result
 * list of ProductOrder items.
 */
package com.melvetix.feature.bill_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

import java.util.List;

public class ProductOrderResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    private List<ProductOrder> result;

    public List<ProductOrder> getResult() {
        return result;
    }

}
