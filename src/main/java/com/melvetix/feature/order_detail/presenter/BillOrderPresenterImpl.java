/*
 * Fetches the order detail for one id and login type and passes the outcome to the view.
 * getBillOrder shows the loading state, runs the request on an IO thread and delivers the answer
 * on the main thread to a fresh observer. Each subscription is kept in one shared
 * CompositeDisposable, so dispose can stop every request still running.
 */
package com.melvetix.feature.order_detail.presenter;

import com.melvetix.feature.order_detail.model.OrderDetailResponse;
import com.melvetix.feature.order_detail.view.BillOrderDetailView;
import com.melvetix.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BillOrderPresenterImpl implements BillOrderPresenter {
    private BillOrderDetailView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BillOrderPresenterImpl(BillOrderDetailView mView) {
        this.mView = mView;
    }


    @Override
    public void getBillOrder(int auctionId, boolean loginType) {
        mView.showLoading();

        mDisposables.add(getObservable(auctionId, loginType).subscribeWith(getObserver()));
    }

    @Override
    public void dispose() {
        // clear, unlike dispose on the composite, leaves it usable, so getBillOrder still works
        // after this call.
        mDisposables.clear();
    }

    private Observable<OrderDetailResponse> getObservable(int auctionId, boolean loginType) {
        return NetworkClient.newInstance().getRetrofitService().getOrderDetail(auctionId, loginType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DisposableObserver<OrderDetailResponse> getObserver() {
        return new DisposableObserver<OrderDetailResponse>() {
            @Override
            public void onNext(@NonNull OrderDetailResponse orderDetailResponse) {
                mView.hideLoading();

                // Only a code of 200 counts as success; any other code shows the server's message
                // instead of the list.
                if (orderDetailResponse.getCode() == 200) {
                    mView.getOrderDetailSuccess(orderDetailResponse.getResult());
                } else {
                    mView.showError(orderDetailResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.hideLoading();

                mView.showError("Không thể kết nối đến máy chủ.\nVui lòng thử lại sau!");
            }

            @Override
            public void onComplete() {
                // A successful response calls hideLoading twice, once in onNext and again here.
                mView.hideLoading();
            }
        };
    }
}
