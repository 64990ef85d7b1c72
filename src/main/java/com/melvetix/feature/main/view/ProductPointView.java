/*
 * Callbacks a product-point screen implements to show loading, an error message, or the fetched
 * list.
 */
package com.melvetix.feature.main.view;

import com.melvetix.feature.main.model.ProductPoint;

import java.util.List;

public interface ProductPointView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void getProductPointSuccess(List<ProductPoint> productPointList);
}
