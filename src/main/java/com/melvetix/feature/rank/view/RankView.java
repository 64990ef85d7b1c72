/*
 * Callbacks through which RankPresenterImpl drives the ranking screen's loading state, results and
 * errors.
 */
package com.melvetix.feature.rank.view;

import com.melvetix.feature.rank.model.Rank;

import java.util.List;

public interface RankView {
    void showLoading();
    void hideLoading();
    void getRankSuccess(List<Rank> lstRank);
    void showError(String message);
}
