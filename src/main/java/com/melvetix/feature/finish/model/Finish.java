/*
 * Holds an agent's id, name, code, purchase quantity and score total as Gson reads them from the
 * JSON keys named in the annotations. It has getters only, so values come solely from
 * deserialization, and a key missing from the JSON leaves its field at 0 or null.
 */
package com.melvetix.feature.finish.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Finish {
    @Expose
    @SerializedName("agent_id")
    private int agent_id;

    @Expose
    @SerializedName("agent_name")
    private String agent_name;

    @Expose
    @SerializedName("agent_code")
    private String agent_code;

    @Expose
    @SerializedName("purchase_quantity")
    private int purchase_quantity;

    @Expose
    @SerializedName("score_total")
    private double score_total;

    public int getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public int getPurchase_quantity() {
        return purchase_quantity;
    }

    public double getScore_total() {
        return score_total;
    }
}
