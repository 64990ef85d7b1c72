/*
 * Response envelope that adds the Timer under the "result" key to BaseResponse, whose code and
 * message the presenter checks first.
 */
package com.melvetix.feature.timer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

public class TimerResponse extends BaseResponse {
    @SerializedName("result")
    @Expose
    private Timer result;

    public Timer getResult() {
        return result;
    }
}
