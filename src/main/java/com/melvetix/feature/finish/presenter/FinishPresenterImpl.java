/*
 * Fetches the Finish record over the network and reports the outcome to a FinishView. getFinish
 * shows loading, then subscribes the observer from getObserver to the request from getObservable
 * and keeps that subscription in mDisposables. The request runs on the io scheduler and its answer
 * is delivered on the Android main thread, so every view call happens there. dispose clears all
 * tracked subscriptions, after which no answer reaches the view.
 */
package com.melvetix.feature.finish.presenter;

import com.melvetix.feature.finish.model.FinishResponse;
import com.melvetix.feature.finish.view.FinishView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FinishPresenterImpl implements FinishPresenter {
    private FinishView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public FinishPresenterImpl(FinishView view) {
        mView = view;
    }

    @Override
    public void getFinish(int auctionId, boolean loginType) {
        mView.showLoading();
        // Each call adds another subscription; clear in dispose cancels all of them and leaves the
        // container usable for later calls.
        mDisposables.add(getObservable(auctionId, loginType).subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    private Observable<FinishResponse> getObservable(int auctionId, boolean loginType) {
        return NetworkClient.newInstance()
                .getRetrofitService()
                .getFinish(auctionId, loginType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<FinishResponse> getObserver() {
        return new DisposableObserver<FinishResponse>() {
            @Override
            public void onNext(@NonNull FinishResponse response) {
                mView.hideLoading();
                // Only a code of 200 passes the result on, even when it is null; any other code
                // shows the server's message instead.
                if (response.getCode() == 200) {
                    mView.getFinishSuccess(response.getResult());
                } else {
                    mView.showError(response.getMessage());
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
