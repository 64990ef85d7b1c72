/*
 * Response body whose result key maps to the ProductPoint list; code and message come from
 * BaseResponse.
 */
package com.melvetix.feature.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

import java.util.List;

public class ProductPointResponse extends BaseResponse {
    @SerializedName("result")
    @Expose
    private List<ProductPoint> result;

    public List<ProductPoint> getResult() {
        return result;
    }
}
