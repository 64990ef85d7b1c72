/*
 * Callbacks a bill-order detail screen receives: loading state on and off, an error message, and
 * the loaded product details.
 */
package com.melvetix.feature.order_detail.view;

import com.melvetix.feature.order_detail.model.ProductOrderDetail;

import java.util.List;

public interface BillOrderDetailView {

    void showLoading();

    void hideLoading();

    void showError(String error);

    void getOrderDetailSuccess(List<ProductOrderDetail> lstProductOrderDetail);

}
