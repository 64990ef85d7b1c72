package com.melvetix.feature.order_detail.presenter;

/**
 * Loads the bill for the given id. loginType is passed through to the request unchanged.
 */
public interface BillOrderPresenter {
    void getBillOrder(int auctionId, boolean loginType);

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
