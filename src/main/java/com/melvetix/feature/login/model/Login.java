package com.melvetix.feature.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in agent, stored by Prefs as JSON. id is sent as auction_information_id.
 */
public class Login {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("agent_name")
    private String agent_name;

    @Expose
    @SerializedName("agent_code")
    private String agent_code;

    public int getId() {
        return id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_code() {
        return agent_code;
    }
}
