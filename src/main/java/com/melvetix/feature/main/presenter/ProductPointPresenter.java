package com.melvetix.feature.main.presenter;

public interface ProductPointPresenter {

    /**
     * Starts the asynchronous fetch; results reach the view given to the implementation.
     */
    void getProductPoint();

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
