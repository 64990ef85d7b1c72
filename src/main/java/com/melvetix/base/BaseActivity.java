/*
 * Gives every screen one start-up order. onCreate installs a crash handler that reopens
 * ActivitySplash, and registers a receiver that finishes the screen on the FINISH_ALL broadcast.
 * It then calls the four abstract hooks in a fixed order: root view, data, UI, loading. onDestroy
 * unregisters that receiver. showLoading and hideLoading share one lazily made ProgressBar, and
 * showError shows an error toast through Toasty.
 */
package com.melvetix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melvetix.app.MyExceptionHandler;
import com.melvetix.feature.ActivitySplash;

import es.dmoral.toasty.Toasty;

/**
 * Base of every screen: runs the four set-up steps, shows loading and errors, closes on the
 * FINISH_ALL broadcast and installs the crash handler.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressBar mProgressBar;

    private final BroadcastReceiver mFinishAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default handler is process-wide, so each screen's onCreate replaces it and the
        // handler holds the most recently created screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this, ActivitySplash.class));
        registerReceiver(mFinishAllReceiver, new IntentFilter("FINISH_ALL"));
        // A subclass can rely on its root view and data being set up before initUI binds views and
        // loadData starts requests.
        initRootView(savedInstanceState);
        initData(savedInstanceState);
        initUI(savedInstanceState);
        loadData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // This pairs the registration in onCreate. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(mFinishAllReceiver);
        super.onDestroy();
    }

    protected abstract void initRootView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initUI(Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    protected Context getContext() {
        return this;
    }

    public void showLoading() {
        // The bar is made and added over the current content only on the first call. Later calls
        // just make the same bar visible again.
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(this);
            addContentView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Before any showLoading there is no bar, so hiding does nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void showError(String message) {
        Toasty.error(this, message).show();
    }
}
