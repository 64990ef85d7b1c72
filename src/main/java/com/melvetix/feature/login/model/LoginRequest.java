/*
 * Carries the agent code, login type, event code and device token of a login, serialized by Gson
 * under the snake-case keys in the annotations and passable between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * is what Android uses to rebuild instances.
 */
package com.melvetix.feature.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest implements Parcelable {

    @Expose
    @SerializedName("agent_code")
    private String agent_code;

    @Expose
    @SerializedName("login_type")
    private int login_type;

    @Expose
    @SerializedName("event_code")
    private String event_code;

    @Expose
    @SerializedName("device_token")
    private String device_token;

    public String getAgent_code() {
        return agent_code;
    }
    public int getLogin_type() {
        return login_type;
    }
    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }
    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public LoginRequest() {
    }

    /**
     * Written as agent_code, event_code, device_token, then login_type, which is not declaration
     * order; reading in any other order would mix up the three strings and misplace the int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agent_code);
        dest.writeString(this.event_code);
        dest.writeString(this.device_token);
        dest.writeInt(this.login_type);
    }

    protected LoginRequest(Parcel in) {
        this.agent_code = in.readString();
        this.event_code = in.readString();
        this.device_token = in.readString();
        this.login_type = in.readInt();
    }

    /**
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<LoginRequest> CREATOR = new Parcelable.Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
