/*
 * Callbacks that a login presenter drives: loading state, error text and the logged-in result.
 */
package com.melvetix.feature.login.view;

import com.melvetix.feature.login.model.Login;

public interface LoginView {

    void showError(String msg);

    void showLoading();

    void hideLoading();

    void loginSuccess(Login login);

}
