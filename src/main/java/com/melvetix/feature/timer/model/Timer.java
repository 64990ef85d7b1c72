/*
 * Gson model of the timer result: play_type as an int, and count_down as a string that
 * TimerPresenterImpl parses into a long.
 */
package com.melvetix.feature.timer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timer {
    @SerializedName("play_type")
    @Expose
    private int play_type;
    @SerializedName("count_down")
    @Expose
    private String count_down;

    public String getCount_down() {
        return count_down;
    }

    public int getPlay_type() {
        return play_type;
    }
}
