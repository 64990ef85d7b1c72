package com.melvetix.feature.rank.presenter;

/**
 * Asks for the ranking; loginType goes to the request unchanged.
 */
public interface RankPresenter {
    void getRank(boolean loginType);

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
