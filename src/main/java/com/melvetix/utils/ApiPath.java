/*
 * Server root and endpoint paths; they are compile-time constants so NetworkInterface can use them
 * in Retrofit annotations.
 */
package com.melvetix.utils;

public class ApiPath {
    public static final String API_BASE = "http://203.0.113.10";
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root rather than
     * against any path in the base URL.
     */
    public static final String API_LOGIN = "/api/auction/login";
    public static final String API_ORDER = "/api/auction/order";
    public static final String API_ORDER_MORE = "/api/auction/addmore";
    public static final String API_PRODUCT_BILL_ORDER = "/api/auction/product";
    public static final String API_ORDER_DETAIL = "/api/auction/order/detail";
    public static final String API_TIMER = "/api/auction/timer";
    public static final String API_FINISH = "/api/auction/order/info";
    public static final String API_RANK = "/api/auction/rank";
    public static final String API_PRODUCT_POINT = "/api/auction/conversionscore";

}
