package com.melvetix.feature.bill_order.presenter;

import com.melvetix.feature.bill_order.model.OrderRequest;

/**
 * Each call shows loading, and the result comes back through BillOrderView.
 */
public interface BillOrderPresenter {
    void getBillOrder();

    void doOrder(OrderRequest request);

    void doOrderMore(OrderRequest request);

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
