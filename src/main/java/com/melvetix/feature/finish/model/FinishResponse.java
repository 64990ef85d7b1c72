/*
 * Wraps the JSON "result" object as a Finish next to the shared fields inherited from
 * BaseResponse; result stays null if the key is absent.
 */
package com.melvetix.feature.finish.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

public class FinishResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    private Finish result;

    public Finish getResult() {
        return result;
    }
}
