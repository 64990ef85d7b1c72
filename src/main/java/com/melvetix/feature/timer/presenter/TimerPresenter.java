package com.melvetix.feature.timer.presenter;

public interface TimerPresenter {
    void getTimer();

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
