/*
 * Shows the agent's name and code from stored preferences, asks FinishPresenter for the purchase
 * totals and runs a countdown fed by TimerPresenter. Both presenters are built in initRootView and
 * call back into this activity through FinishView and TimerView. The countdown is requested on
 * each onResume and stopped in onPause, while the finish request is cleared only in onDestroy. The
 * logout confirmation and the back button both broadcast FINISH_ALL and close the screen; only the
 * confirmation also opens the login screen.
 */
package com.melvetix.feature.finish.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.BaseActivity;
import com.melvetix.feature.finish.model.Finish;
import com.melvetix.feature.finish.presenter.FinishPresenter;
import com.melvetix.feature.finish.presenter.FinishPresenterImpl;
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

public class ActivityFinish extends BaseActivity implements TimerView, FinishView {
    @BindView(R.id.rlLayoutLogout)
    RelativeLayout rlLayoutLogout;
    @BindView(R.id.txtAgentName)
    TextView txtAgentName;
    @BindView(R.id.txtAgentCode)
    TextView txtAgentCode;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.txtQuantity)
    TextView txtQuantity;

    private Context mContext;
    private CountDownTimer mCountDownTimer;
    private TimerPresenter mTimerPresenter;
    private FinishPresenter mFinishPresenter;

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finish);
        ButterKnife.bind(this);
        mContext = getContext();
        mTimerPresenter = new TimerPresenterImpl(this);
        mFinishPresenter = new FinishPresenterImpl(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        // The logout row stays visible only when the stored login type is true.
        if (!Prefs.getLoginType()) {
            rlLayoutLogout.setVisibility(View.GONE);
        }
        rlLayoutLogout.setOnClickListener(v -> {
            AlertDialog.Builder builder = Common.createBuilder(mContext, getResources().getString(R.string.app_name), "Bạn có chắc chắn muốn kết thúc chơi thử không?");
            builder.setPositiveButton("Đồng Ý", (dialog, which) -> {
                // Sends the FINISH_ALL action to any registered receiver before the login screen
                // is opened and this one closes.
                sendBroadcast(new Intent("FINISH_ALL"));
                startActivity(new Intent(mContext, ActivityLogin.class));
                finish();
            });
            builder.setNegativeButton("Không", (dialog, which) -> {
            });
            builder.create().show();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Login login = Prefs.getLogin();
        txtAgentName.setText(login.getAgent_name());
        txtAgentCode.setText(login.getAgent_code());
        // The stored login's id is passed as getFinish's first argument, together with the stored
        // login type.
        mFinishPresenter.getFinish(login.getId(), Prefs.getLoginType());
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onDestroy() {
        // Clearing here stops a pending finish request from calling back into this activity once
        // it is destroyed.
        mFinishPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void getTimerSuccess(long time) {
        // time arrives in seconds and is scaled to milliseconds; the 1 ms tick interval makes
        // onTick fire as often as the timer can, so the millisecond part keeps moving.
        mCountDownTimer = new CountDownTimer(time * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each part subtracts the next larger unit: for 3,725,450 ms, minutes are 62 - 60
                // = 2, seconds 3725 - 3720 = 5 and milliseconds 3,725,450 - 3,725,000 = 450, so
                // whole hours never appear in the display.
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                long ml = TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                txtTimer.setText(String.format(Locale.getDefault(), Constants.TIMER_FORMAT, minute, second, ml));
            }

            @Override
            public void onFinish() {
                txtTimer.setText("00:00:00");
            }
        }.start();
    }

    @Override
    public void getFinishSuccess(Finish finish) {
        // Stores false through Prefs.setLogin before showing totals; a null result shows zeros,
        // otherwise score_total prints as a double, so quantity 3 and score 4 give "3 Tấn = 4.0
        // điểm".
        Prefs.setLogin(false);
        String quantity = (finish != null) ? (finish.getPurchase_quantity() + " Tấn = " + finish.getScore_total() + " điểm") : "0 Tấn = 0 điểm";
        txtQuantity.setText(quantity);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it broadcasts FINISH_ALL and finishes without opening the login
        // screen.
        sendBroadcast(new Intent("FINISH_ALL"));
        finish();
    }
}
