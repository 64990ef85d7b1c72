/*
 * Shows the ranking screen: the logged-in agent's name and code, agents sorted by score with the
 * agent's own row scrolled into view, and a countdown of remaining time. The rank presenter is
 * asked once when data loads and is disposed on destroy. The timer presenter is asked on every
 * resume and disposed with the countdown on pause, so each return to the screen restarts the
 * countdown from freshly fetched time. When the countdown ends, the finish screen is started.
 */
package com.melvetix.feature.rank.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.BaseActivity;
import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.rank.model.Rank;
import com.melvetix.feature.rank.presenter.RankPresenter;
import com.melvetix.feature.rank.presenter.RankPresenterImpl;
import com.melvetix.feature.timer.presenter.TimerPresenter;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.utils.Common;
import com.melvetix.utils.Constants;
import com.melvetix.utils.Prefs;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActivityRank extends BaseActivity implements TimerView, RankView {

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
    @BindView(R.id.rcvRank)
    RecyclerView rcvRank;

    private Context mContext;
    private TimerPresenter mTimerPresenter;
    private CountDownTimer mCountDownTimer;
    private RankPresenter mRankPresenter;
    private AdapterRank mAdapterRank;

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        mContext = getContext();
        mTimerPresenter = new TimerPresenterImpl(this);
        mRankPresenter = new RankPresenterImpl(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        // The logout action is offered only when the stored login type is true; otherwise its
        // layout is hidden.
        if (!Prefs.getLoginType()) {
            rlLayoutLogout.setVisibility(View.GONE);
        }

        rcvRank.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterRank = new AdapterRank(mContext);
        rcvRank.setAdapter(mAdapterRank);

        rlLayoutLogout.setOnClickListener(view -> {
            AlertDialog.Builder builder = Common.createBuilder(mContext,
                    getResources().getString(R.string.app_name), "Bạn có chắc chắn muốn kết thúc chơi thử không?");
            builder.setPositiveButton("Đồng Ý", (dialogInterface, i) -> {
                // The FINISH_ALL broadcast goes out to any receivers listening for it, then the
                // login screen starts and this activity finishes itself.
                sendBroadcast(new Intent("FINISH_ALL"));
                startActivity(new Intent(mContext, ActivityLogin.class));
                finish();
            });
            // An empty listener still closes the dialog, since AlertDialog buttons dismiss it
            // after the click.
            builder.setNegativeButton("Không", (dialogInterface, i) -> {

            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        rlLayoutBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Login login = Prefs.getLogin();
        txtAgentName.setText(login.getAgent_name());
        txtAgentCode.setText(login.getAgent_code());
        mRankPresenter.getRank(Prefs.getLoginType());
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
        // Disposing before super stops pending rank responses from reaching this activity after it
        // is destroyed.
        mRankPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void getTimerSuccess(long timer) {
        // timer is in seconds and the countdown ticks every millisecond, so 90 gives a 90000 ms
        // countdown.
        mCountDownTimer = new CountDownTimer(timer * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                long m;
                long s;
                long ms;
                // m, s and ms are what is left of each unit after removing the larger ones: for
                // 125430 ms, m is 2 - 0 = 2, s is 125 - 120 = 5 and ms is 125430 - 125000 = 430.
                m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                ms = TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) -
                        TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                String text = String.format(Locale.getDefault(), Constants.TIMER_FORMAT, m, s, ms);
                txtTimer.setText(text);
            }

            @Override
            public void onFinish() {
                txtTimer.setText("00:00:00");
                // Only the finish screen is started; this activity is not finished here.
                startActivity(new Intent(mContext, ActivityFinish.class));
            }
        }.start();
    }

    @Override
    public void getRankSuccess(List<Rank> lstRank) {
        // A null list leaves the adapter as it was.
        if (lstRank != null) {
            // Sorts in place, highest score first, through Rank.compareTo; the adapter keeps this
            // same list, so its positions are the ranks.
            Collections.sort(lstRank);
            mAdapterRank.setRank(lstRank);
            Login login = Prefs.getLogin();
            // Scrolls to the first entry whose agent id matches the logged-in id; if none matches,
            // nothing scrolls.
            for (int i = 0, size = lstRank.size(); i < size; i++) {
                if (lstRank.get(i).getAgent_id() == login.getId()) {
                    rcvRank.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }
}
