/*
 * Presenter for the bill-order screen that runs three network calls: fetch the bill's products,
 * place an order and place an extra order. Each public method shows the view's loading state and
 * builds a Retrofit observable that runs on the io scheduler and delivers on the Android main
 * thread. It then subscribes a matching DisposableObserver and adds it to one CompositeDisposable.
 * Observers hide loading and pass either the result or the server message to the view, treating
 * code 200 as success, while transport errors show a fixed connection-failure message.
 */
package com.melvetix.feature.bill_order.presenter;

import com.melvetix.base.BaseResponse;
import com.melvetix.feature.bill_order.model.OrderRequest;
import com.melvetix.feature.bill_order.model.ProductOrderResponse;
import com.melvetix.feature.bill_order.view.BillOrderView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BillOrderPresenterImpl implements BillOrderPresenter {
    private BillOrderView mView;
    /**
     * Shared by all three calls. clear disposes the current entries but leaves the composite
     * usable, so requests started after dispose still run and reach the view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BillOrderPresenterImpl(BillOrderView mView) {
        this.mView = mView;
    }

    @Override
    public void getBillOrder() {
        mView.showLoading();
        // subscribeWith returns the observer itself, which is the Disposable kept here, so dispose
        // can cancel it.
        mDisposables.add(getObservable().subscribeWith(getObserver()));
    }

    @Override
    public void doOrder(OrderRequest request) {
        mView.showLoading();
        mDisposables.add(getObservableOrder(request).subscribeWith(getObserverOrder()));
    }

    @Override
    public void doOrderMore(OrderRequest request) {
        mView.showLoading();
        mDisposables.add(getObservableOrderMore(request).subscribeWith(getObserverOrderMore()));
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    private Observable<ProductOrderResponse> getObservable() {
        // NetworkClient.newInstance() is called on every request. Delivery on the main thread lets
        // the observer touch the view directly.
        return NetworkClient.newInstance().getRetrofitService().getProductBillOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    private DisposableObserver<ProductOrderResponse> getObserver() {
        return new DisposableObserver<ProductOrderResponse>() {

            @Override
            public void onNext(@NonNull ProductOrderResponse response) {
                mView.hideLoading();
                // A body whose code is anything but 200, for example 401 or 500, goes to showError
                // with the server's message instead of the result list.
                if (response.getCode() == 200) {

                    mView.getBillOrderSuccess(response.getResult());
                } else {
                    mView.showError(response.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.hideLoading();
                // Any failure before a response arrives, whatever its cause, shows this same fixed
                // message and drops the Throwable.
                mView.showError("Không thể kết nối đến máy chủ.\nVui lòng thử lại sau!");
            }

            @Override
            public void onComplete() {
                // For a single reply onNext has already hidden the loading state, so the view gets
                // hideLoading twice and must accept repeats.
                mView.hideLoading();
            }
        };
    }

    private Observable<BaseResponse> getObservableOrder(OrderRequest request) {
        return NetworkClient.newInstance().getRetrofitService().doOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    private DisposableObserver<BaseResponse> getObserverOrder() {
        return new DisposableObserver<BaseResponse>() {

            @Override
            public void onNext(@NonNull BaseResponse response) {
                mView.hideLoading();
                if (response.getCode() == 200) {

                    // Both order calls report success through the same doOrderSuccess, so the view
                    // cannot tell an order from an extra order.
                    mView.doOrderSuccess();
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
    private Observable<BaseResponse> getObservableOrderMore(OrderRequest request) {
        // Same scheduling as getObservableOrder; only the endpoint differs.
        return NetworkClient.newInstance().getRetrofitService().doOrderMore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Handles replies exactly as getObserverOrder does, including the code 200 check and the fixed
     * error message.
     */
    private DisposableObserver<BaseResponse> getObserverOrderMore() {
        return new DisposableObserver<BaseResponse>() {

            @Override
            public void onNext(@NonNull BaseResponse response) {
                mView.hideLoading();
                if (response.getCode() == 200) {

                    mView.doOrderSuccess();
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
