/*
 * Holds one agent's entry in the ranking list, filled from JSON by Gson through the serialized
 * names, and orders entries by their score total so that sorting puts the highest score first.
 */
package com.melvetix.feature.rank.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rank implements Comparable<Rank> {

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

    /**
     * The arguments are swapped: for this score 5.0 and other 8.0, Double.compare(8.0, 5.0) is
     * positive, so this entry sorts after the other.
     */
    @Override
    public int compareTo(@NonNull Rank rank) {
        return Double.compare(rank.getScore_total(), this.score_total);
    }
}
