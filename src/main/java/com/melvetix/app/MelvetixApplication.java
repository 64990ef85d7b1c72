/*
 * Keeps a static reference to the running Application, set in onCreate, so other code can reach it
 * through getInstance.
 */
package com.melvetix.app;

import android.app.Application;

public class MelvetixApplication extends Application {
    private static MelvetixApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static MelvetixApplication getInstance() {
        return mInstance;
    }
}
