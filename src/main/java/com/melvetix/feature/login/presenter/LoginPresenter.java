package com.melvetix.feature.login.presenter;

import com.melvetix.feature.login.model.LoginRequest;

public interface LoginPresenter {

    /**
     * Starts an asynchronous login; results reach the view held by the implementation.
     */
    void doLogin(LoginRequest loginRequest);

    /**
     * Drops the requests still running, so that their answers no longer reach the view.
     */
    void dispose();
}
