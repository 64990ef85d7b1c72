/*
 * Gson body of the order-detail request: the item list under "result", with the status code and
 * message read through BaseResponse.
 */
package com.melvetix.feature.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

import java.util.List;

public class OrderDetailResponse extends BaseResponse {

  @Expose
  @SerializedName("result")
  private List<ProductOrderDetail> result;

  public List<ProductOrderDetail> getResult() {
    return result;
  }
}
