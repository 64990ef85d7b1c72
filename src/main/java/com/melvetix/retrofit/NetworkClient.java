/*
 * Builds a Retrofit client that parses JSON with Gson and returns RxJava 2 types. Its base URL
 * comes from the melvetix.api system property, falling back to ApiPath.API_BASE.
 * getRetrofitService hands out the generated NetworkInterface.
 */
package com.melvetix.retrofit;

import com.melvetix.utils.ApiPath;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of the event's API. The system property "melvetix.api" replaces
 * ApiPath.API_BASE as the server's address.
 */
public class NetworkClient {
    private final NetworkInterface mNetworkInterface;

    private NetworkClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("melvetix.api", ApiPath.API_BASE))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mNetworkInterface = retrofit.create(NetworkInterface.class);
    }

    public static NetworkClient newInstance() {
        return new NetworkClient();
    }

    public NetworkInterface getRetrofitService() {
        return mNetworkInterface;
    }
}
