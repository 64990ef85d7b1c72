package com.melvetix.feature.login.presenter;

import com.melvetix.feature.login.model.LoginRequest;

public interface LoginPresenter {

    /**
     * Starts an asynchronous login; results reach the view held by the implementation.
     */
    void doLogin(LoginRequest loginRequest);
}
