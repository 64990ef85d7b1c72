/*
 * Login screen. Two buttons pick the login type, and the agent and event codes from the text
 * fields go into a LoginRequest that LoginPresenterImpl sends. The presenter answers through
 * showError or loginSuccess. Success stores the login in Prefs and opens ActivityMain. The
 * base-class hooks set up the layout, the bindings and the presenter, and onDestroy disposes the
 * presenter.
 */
package com.melvetix.feature.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.BaseActivity;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.model.LoginRequest;
import com.melvetix.feature.login.presenter.LoginPresenter;
import com.melvetix.feature.login.presenter.LoginPresenterImpl;
import com.melvetix.feature.main.view.ActivityMain;
import com.melvetix.utils.Common;
import com.melvetix.utils.Prefs;

import es.dmoral.toasty.Toasty;

public class ActivityLogin extends BaseActivity implements View.OnClickListener, LoginView {

    @BindView(R.id.edtAgentCode)
    EditText edtAgentCode;
    @BindView(R.id.edtEventCode)
    EditText edtEventCode;
    @BindView(R.id.btnJoin)
    Button btnJoin;
    @BindView(R.id.btnTest)
    Button btnTest;

    private Context mContext;
    private LoginPresenter mLoginPresenter;
    /**
     * onClick sets this before each doLogin. It is read both for the request and again in
     * loginSuccess, to store whether this was a test login.
     */
    private int mLoginType;

    private static final int LOGIN_STAG = 1;
    private static final int LOGIN_PRO = 2;

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since the bindings look up views in the layout just set.
        ButterKnife.bind(this);
        mContext = this;
        mLoginPresenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        btnJoin.setOnClickListener(this);
        btnTest.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy, so a late response cannot call showError or loginSuccess on
        // a screen being torn down.
        mLoginPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnJoin:
                mLoginType = LOGIN_PRO;
                doLogin();
                break;
            case R.id.btnTest:
                mLoginType = LOGIN_STAG;
                doLogin();
                break;
        }
    }

    private void doLogin() {
        if (Common.isOnline(mContext)) {
            String agentCode = edtAgentCode.getText().toString();
            String eventCode = edtEventCode.getText().toString();
            // TextUtils.isEmpty rejects only empty text, so input made only of spaces passes and
            // is sent as typed.
            if (!TextUtils.isEmpty(agentCode) && !TextUtils.isEmpty(eventCode)) {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setAgent_code(agentCode);
                loginRequest.setEvent_code(eventCode);
                loginRequest.setLogin_type(mLoginType);
                loginRequest.setDevice_token(Prefs.getDeviceToken());
                mLoginPresenter.doLogin(loginRequest);
            } else
                Toasty.error(mContext, "Vui lòng nhập thông tin mã đại lý và mã sự kiên để tham gia đấu giá!").show();
        } else Common.showAlert(mContext);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any error from the presenter, whether a non-200 code or a failed call, also clears the
        // stored logged-in flag.
        Prefs.setLogin(false);
    }

    @Override
    public void loginSuccess(Login login) {
        Prefs.setLogin(true);
        Prefs.setLogin(login);
        // Stores true only for the btnTest login (LOGIN_STAG = 1); ActivityMain reads this flag to
        // decide whether to show its logout row.
        Prefs.setLoginType(mLoginType == LOGIN_STAG);
        Intent intent = new Intent(mContext, ActivityMain.class);
        startActivity(intent);
        // finish removes this screen, so Back from ActivityMain does not return to the login form.
        finish();
    }

}
