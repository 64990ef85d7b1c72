/*
 * Loads the countdown for a TimerView. getTimer shows loading, then subscribes to a Retrofit call
 * that runs on the io scheduler and delivers on the main thread, keeping the subscription so
 * dispose can cancel it. Code 200 yields a non-negative countdown; any other code shows the server
 * message. onComplete or onError hides loading, so loading also ends after an error code.
 */
package com.melvetix.feature.timer.presenter;

import com.melvetix.feature.timer.model.TimerResponse;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TimerPresenterImpl implements TimerPresenter {
    private TimerView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public TimerPresenterImpl(TimerView view) {
        mView = view;
    }

    @Override
    public void getTimer() {
        mView.showLoading();
        // subscribeWith returns the observer itself, a Disposable, so adding it lets dispose
        // cancel this request; each call adds another one.
        mDisposables.add(getObservable().subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        // clear disposes every tracked request but, unlike CompositeDisposable.dispose, leaves the
        // container usable, so getTimer still works afterwards.
        mDisposables.clear();
    }

    private Observable<TimerResponse> getObservable() {
        return NetworkClient.newInstance()
                .getRetrofitService()
                .getTimer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<TimerResponse> getObserver() {
        return new DisposableObserver<TimerResponse>() {
            @Override
            public void onNext(@NonNull TimerResponse timerResponse) {
                if (timerResponse.getCode() == 200) {
                    long countDown = 0;
                    try {
                        // A null or non-numeric count_down throws NumberFormatException and leaves
                        // countDown at 0; for example, "abc" gives 0.
                        countDown = Long.parseLong(timerResponse.getResult().getCount_down());
                    } catch (NumberFormatException e) {
                        System.out.println("NumberFormatException: " + e.getMessage());
                    }
                    // Negative values are clamped: "-30" parses to -30 and is sent as 0.
                    countDown = countDown >= 0 ? countDown : 0;
                    mView.getTimerSuccess(countDown);
                } else {
                    mView.showError(timerResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
