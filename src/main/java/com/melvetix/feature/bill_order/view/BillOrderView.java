/*
 * Callbacks a bill-order screen receives for the loaded product list, a finished order, the
 * loading state and error messages.
 */
package com.melvetix.feature.bill_order.view;

import com.melvetix.feature.bill_order.model.ProductOrder;

import java.util.List;

public interface BillOrderView {

    void getBillOrderSuccess(List<ProductOrder> lstProductOrder);
    void doOrderSuccess();

    void showLoading();
    void hideLoading();
    void showError(String message);
}
