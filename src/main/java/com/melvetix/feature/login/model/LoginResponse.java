/*
 * Wraps the JSON "result" object as a Login next to the shared fields from BaseResponse; result
 * stays null if the key is missing.
 */
package com.melvetix.feature.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

public class LoginResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    private Login result;

    public Login getResult() {
        return result;
    }
}
