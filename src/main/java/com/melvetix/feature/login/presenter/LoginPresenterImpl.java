/*
 * Runs the login call for a LoginView. doLogin shows the spinner, builds the network Observable
 * and subscribes an observer whose callbacks run on the main thread. Each subscription goes into
 * one CompositeDisposable, so dispose can cut them all off when the view goes away. Every outcome
 * calls hideLoading, then either loginSuccess or showError.
 */
package com.melvetix.feature.login.presenter;

import com.melvetix.feature.login.model.LoginRequest;
import com.melvetix.feature.login.model.LoginResponse;
import com.melvetix.feature.login.view.LoginView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginPresenter {
    private LoginView mView;
    /**
     * dispose() calls clear() on this container rather than dispose(), so it stays usable and a
     * later doLogin can still add to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public LoginPresenterImpl(LoginView mView) {
        this.mView = mView;
    }

    @Override
    public void doLogin(LoginRequest loginRequest) {
        mView.showLoading();
        mDisposables.add(getObservable(loginRequest).subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the Android main thread,
     * because the view callbacks touch widgets.
     */
    private Observable<LoginResponse> getObservable(LoginRequest loginRequest) {
        return NetworkClient.newInstance()
                .getRetrofitService()
                .login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<LoginResponse> getObserver() {
        return new DisposableObserver<LoginResponse>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull LoginResponse loginResponse) {
                mView.hideLoading();
                // A response that arrives is not yet a success: only a body code of 200 counts,
                // and any other code shows the message the response carries.
                if (loginResponse.getCode() == 200) {
                    mView.loginSuccess(loginResponse.getResult());
                } else {
                    mView.showError(loginResponse.getMessage());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                mView.hideLoading();
                mView.showError("Không thể kết nối đến máy chủ.\nVui lòng thử lại sau!");
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        };
    }
}
