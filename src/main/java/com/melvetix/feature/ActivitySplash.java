/*
 * Splash screen that shows its layout, then waits one second on a main-thread Handler. It then
 * opens the login activity when Prefs.isLogin is false and the main activity otherwise.
 */
package com.melvetix.feature;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.melvetix.R;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.main.view.ActivityMain;
import com.melvetix.utils.Prefs;

public class ActivitySplash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(() -> {

            // Without a login the user goes to ActivityLogin, otherwise to ActivityMain.
            startActivity(!Prefs.isLogin() ? new Intent(this, ActivityLogin.class) : new Intent(this, ActivityMain.class));
            // Finishing the splash keeps Back from returning to it.
            finish();
        }, 1000);
    }
}
