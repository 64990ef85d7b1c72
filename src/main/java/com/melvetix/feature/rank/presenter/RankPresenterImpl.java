/*
 * Fetches the ranking for the view. getRank shows loading, then subscribes to the network call on
 * the IO scheduler, and the response comes back on the main thread to an observer that routes it
 * to the view. Every subscription goes into one CompositeDisposable, and dispose clears it so late
 * answers are dropped.
 */
package com.melvetix.feature.rank.presenter;

import com.melvetix.feature.rank.model.RankResponse;
import com.melvetix.feature.rank.view.RankView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RankPresenterImpl implements RankPresenter {

    private RankView mView;
    /**
     * Unlike dispose, clear leaves the container usable, so getRank still works after dispose.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RankPresenterImpl(RankView mView) {
        this.mView = mView;
    }

    @Override
    public void getRank(boolean loginType) {
        mView.showLoading();
        mDisposables.add(getObservable(loginType).subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    private Observable<RankResponse> getObservable(boolean loginType) {
        return NetworkClient.newInstance().getRetrofitService().getRank(loginType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<RankResponse> getObserver() {
        return new DisposableObserver<RankResponse>() {
            @Override
            public void onNext(@NonNull RankResponse rankResponse) {
                // A non-200 code shows the server message but leaves hiding the loading indicator
                // to onComplete.
                if (rankResponse.getCode() == 200) {
                    mView.getRankSuccess(rankResponse.getResult());
                } else {
                    mView.showError(rankResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // onError ends the stream without onComplete, so loading must be hidden here too.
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
