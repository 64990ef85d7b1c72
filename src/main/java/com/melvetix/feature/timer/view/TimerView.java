/*
 * Callbacks the timer presenter drives: loading state, error text and the countdown value.
 */
package com.melvetix.feature.timer.view;

public interface TimerView {
    void showLoading();

    void hideLoading();

    void showError(String result);

    void getTimerSuccess(long result);
}
