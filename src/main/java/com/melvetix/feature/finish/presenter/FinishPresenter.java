package com.melvetix.feature.finish.presenter;

public interface FinishPresenter {
    /**
     * Requests the agent's finish totals; outcomes are reported to the view.
     */
    void getFinish(int auctionId, boolean loginType);

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
