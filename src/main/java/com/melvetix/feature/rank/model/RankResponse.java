/*
 * Wraps the ranking list under the JSON key result, while the status code and message come from
 * BaseResponse.
 */
package com.melvetix.feature.rank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvetix.base.BaseResponse;

import java.util.List;

public class RankResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private List<Rank> result;

    public List<Rank> getResult() {
        return result;
    }
}
