/*
 * Callbacks the finish presenter uses to show loading, a result or an error message.
 */
package com.melvetix.feature.finish.view;

import com.melvetix.feature.finish.model.Finish;

public interface FinishView {
    void getFinishSuccess(Finish finish);

    void showLoading();

    void hideLoading();

    void showError(String message);
}
