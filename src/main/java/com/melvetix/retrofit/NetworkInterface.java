/*
 * Retrofit declaration of the auction endpoints. Each method maps an ApiPath constant and its
 * parameters to an HTTP call. It returns an RxJava Observable that performs the request when
 * subscribed, as TimerPresenterImpl does with getTimer.
 */
package com.melvetix.retrofit;

import com.melvetix.base.BaseResponse;
import com.melvetix.feature.bill_order.model.OrderRequest;
import com.melvetix.feature.bill_order.model.ProductOrderResponse;
import com.melvetix.feature.finish.model.FinishResponse;
import com.melvetix.feature.login.model.LoginRequest;
import com.melvetix.feature.login.model.LoginResponse;
import com.melvetix.feature.main.model.ProductPointResponse;
import com.melvetix.feature.order_detail.model.OrderDetailResponse;
import com.melvetix.feature.rank.model.RankResponse;
import com.melvetix.feature.timer.model.TimerResponse;
import com.melvetix.utils.ApiPath;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetworkInterface {
    /**
     * POST methods send the request object as the body, serialized by the client's converter; the
     * explicit Content-Type header declares it as JSON.
     */
    @POST(ApiPath.API_LOGIN)
    @Headers("Content-Type: application/json")
    Observable<LoginResponse> login(@Body LoginRequest request);

    @POST(ApiPath.API_ORDER)
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> doOrder(@Body OrderRequest request);

    @POST(ApiPath.API_ORDER_MORE)
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> doOrderMore(@Body OrderRequest request);

    @GET(ApiPath.API_PRODUCT_BILL_ORDER)
    @Headers("Content-Type: application/json")
    Observable<ProductOrderResponse> getProductBillOrder();

    /**
     * Both query parameters are appended to the URL, with the boolean written as true or false.
     */
    @GET(ApiPath.API_ORDER_DETAIL)
    @Headers("Content-Type: application/json")
    Observable<OrderDetailResponse> getOrderDetail(
            @Query("auction_information_id") int auctionId,
            @Query("is_trial") boolean trialType
    );

    @GET(ApiPath.API_TIMER)
    @Headers("Content-Type: application/json")
    Observable<TimerResponse> getTimer();

    @GET(ApiPath.API_FINISH)
    @Headers("Content-Type: application/json")
    Observable<FinishResponse> getFinish(
            @Query("auction_information_id") int auctionId,
            @Query("is_trial") boolean trialType
    );

    /**
     * Unlike getFinish and getOrderDetail, the rank lookup takes only the trial flag and no
     * auction id.
     */
    @GET(ApiPath.API_RANK)
    @Headers("Content-Type: application/json")
    Observable<RankResponse> getRank(@Query("is_trial") boolean trialType);

    @GET(ApiPath.API_PRODUCT_POINT)
    @Headers("Content-Type: application/json")
    Observable<ProductPointResponse> getProductPoint();
}
