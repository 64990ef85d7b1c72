/*
 * Loads the product-point groups for a ProductPointView. getProductPoint shows the spinner and
 * subscribes an observer to the network call, which is kept in a CompositeDisposable until
 * dispose. Results come back on the main thread. A body code of 200 passes the result list to
 * getProductPointSuccess; any other code, or a failed call, goes to showError.
 */
package com.melvetix.feature.main.presenter;

import com.melvetix.feature.main.model.ProductPointResponse;
import com.melvetix.feature.main.view.ProductPointView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ProductPointPresenterImpl implements ProductPointPresenter {
    private ProductPointView mView;
    /**
     * dispose() clears this container rather than disposing it, so the presenter can still start
     * new requests afterwards.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ProductPointPresenterImpl(ProductPointView mView) {
        this.mView = mView;
    }

    @Override
    public void getProductPoint() {
        mView.showLoading();
        mDisposables.add(getObservable().subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    private Observable<ProductPointResponse> getObservable() {
        return NetworkClient.newInstance()
                .getRetrofitService()
                .getProductPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<ProductPointResponse> getObserver() {
        return new DisposableObserver<ProductPointResponse>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ProductPointResponse productPointResponse) {
                // For a single response the spinner is hidden both here and in onComplete, so the
                // view's hideLoading must tolerate two calls in a row.
                mView.hideLoading();
                if (productPointResponse.getCode() == 200) {
                    mView.getProductPointSuccess(productPointResponse.getResult());
                } else {
                    mView.showError(productPointResponse.getMessage());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                mView.hideLoading();
                // Whatever the Throwable, the user sees the same fixed message; the exception's
                // own text is neither shown nor logged.
                mView.showError("Không thể kết nối đến máy chủ.\nVui lòng thử lại sau!");
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        };
    }
}
