package com.melvetix.feature.order_detail.presenter;

/**
 * Loads the bill for the given id. loginType is passed through to the request unchanged.
 */
public interface BillOrderPresenter {
    void getBillOrder(int point_id, boolean loginType);
}
