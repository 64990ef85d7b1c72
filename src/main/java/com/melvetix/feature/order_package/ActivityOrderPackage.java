/*
 * Shows the logged-in agent's name and code with a countdown timer, and leads on to the bill order
 * screen. The timer presenter is asked for the remaining seconds on each resume and answers
 * through getTimerSuccess. That callback starts a countdown that updates txtTimer and opens the
 * finish screen at zero. On pause the presenter is disposed and the countdown cancelled, so a
 * fresh one is built each time the screen returns.
 */
package com.melvetix.feature.order_package;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.BaseActivity;
import com.melvetix.feature.bill_order.view.ActivityBillOrder;
import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.timer.presenter.TimerPresenter;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.utils.Common;
import com.melvetix.utils.Constants;
import com.melvetix.utils.Prefs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActivityOrderPackage extends BaseActivity implements TimerView {

    @BindView(R.id.rlLayoutLogout)
    RelativeLayout rlLayoutLogout;
    @BindView(R.id.rlLayoutBack)
    RelativeLayout rlLayoutBack;
    @BindView(R.id.txtAgentName)
    TextView txtAgentName;
    @BindView(R.id.txtAgentCode)
    TextView txtAgentCode;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private TimerPresenter mTimerPresenter;

    private Context mContext;

    private CountDownTimer mCountDownTimer;

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_package);

        ButterKnife.bind(this);

        // Held so listeners and the countdown can start activities and build dialogs after setup.
        mContext = getContext();

        mTimerPresenter = new TimerPresenterImpl(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {

        // The logout control stays visible only when the stored login type is true.
        if (!Prefs.getLoginType()) {
            rlLayoutLogout.setVisibility(View.GONE);
        }

        rlLayoutBack.setOnClickListener(view -> onBackPressed());

        rlLayoutLogout.setOnClickListener(view -> {
            String message = "Bạn có chắc chắn muốn kết thúc chơi thử không?";
            // Confirming sends a FINISH_ALL broadcast, opens login and closes this screen; the
            // negative button does nothing beyond closing the dialog.
            AlertDialog.Builder builder = Common.createBuilder(mContext, getResources().getString(R.string.app_name), message);
            builder.setPositiveButton("Đồng Ý", (dialogInterface, i) -> {
                sendBroadcast(new Intent("FINISH_ALL"));

                startActivity(new Intent(mContext, ActivityLogin.class));

                finish();
            });
            builder.setNegativeButton("Không", (dialogInterface, i) -> {

            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        btnConfirm.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ActivityBillOrder.class));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // Agent details come from the stored login rather than from the intent.
        Login login = Prefs.getLogin();

        txtAgentName.setText(login.getAgent_name());
        txtAgentCode.setText(login.getAgent_code());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume because onPause cancels the previous countdown.
        mTimerPresenter.getTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A remaining time that comes after this would start a countdown that nothing cancels.
        mTimerPresenter.dispose();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void getTimerSuccess(long value) {
        // value is in seconds and is scaled to milliseconds; ticks are requested every
        // millisecond.
        mCountDownTimer = new CountDownTimer(value * 1000, 1) {
            @Override
            public void onTick(long millis) {
                // Each field is the remainder after removing the larger unit. For 75,250 ms the
                // minutes are 1 - 0 = 1, the seconds 75 - 60 = 15 and the millis 75,250 - 75,000 =
                // 250. Whole hours are dropped.
                String mFormatTimer = String.format(Locale.getDefault(), Constants.TIMER_FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)),
                        TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)));

                txtTimer.setText(mFormatTimer);
            }

            @Override
            public void onFinish() {
                // The last tick can fall before zero, so the text is set to zero explicitly before
                // moving to the finish screen.
                txtTimer.setText("00:00:00");

                startActivity(new Intent(mContext, ActivityFinish.class));
            }
        }.start();
    }

}
