package com.melvetix.feature.timer.presenter;

public interface TimerPresenter {
    void getTimer();
}
