package com.melvetix.feature.rank.presenter;

/**
 * Asks for the ranking; loginType goes to the request unchanged.
 */
public interface RankPresenter {
    void getRank(boolean loginType);
}
