/*
 * Main screen after login. It shows the stored agent name and code, lists the product points
 * grouped by pet, and counts down the time the timer presenter returns. ProductPointPresenterImpl
 * is called once in loadData and disposed in onDestroy. TimerPresenterImpl is asked again on every
 * onResume and disposed, with the running countdown cancelled, on every onPause. When the
 * countdown ends ActivityFinish opens; btnJoin opens ActivityOrderPackage, and the logout row
 * returns to ActivityLogin.
 */
package com.melvetix.feature.main.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.BaseActivity;
import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.main.model.ProductPoint;
import com.melvetix.feature.main.presenter.ProductPointPresenter;
import com.melvetix.feature.main.presenter.ProductPointPresenterImpl;
import com.melvetix.feature.order_package.ActivityOrderPackage;
import com.melvetix.feature.timer.presenter.TimerPresenter;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.utils.Common;
import com.melvetix.utils.Constants;
import com.melvetix.utils.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActivityMain extends BaseActivity implements TimerView, ProductPointView {

    @BindView(R.id.rlLayoutLogout)
    RelativeLayout rlLayoutLogout;
    @BindView(R.id.txtAgentName)
    TextView txtAgentName;
    @BindView(R.id.txtAgentCode)
    TextView txtAgentCode;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.rcvPoint)
    RecyclerView rcvPoint;
    @BindView(R.id.btnJoin)
    Button btnJoin;
    /**
     * Each getTimerSuccess replaces this, so only the latest countdown can be cancelled in
     * onPause.
     */
    private CountDownTimer mCountDownTimer;
    private Context mContext;
    private TimerPresenter mTimerPresenter;
    private ProductPointPresenter mProductPointPresenter;
    private AdapterProductPoint mAdapterProductPoint;

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mContext = getContext();

        mProductPointPresenter = new ProductPointPresenterImpl(this);
        mTimerPresenter = new TimerPresenterImpl(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        // This is the flag that ActivityLogin stores as true only for the btnTest login, so the
        // logout row is shown only then.
        if (!Prefs.getLoginType())
            rlLayoutLogout.setVisibility(View.GONE);

        btnJoin.setOnClickListener(v -> playGame());

        rlLayoutLogout.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = Common.createBuilder(mContext, getResources().getString(R.string.app_name), "Bạn có chắc chắn muốn kết thúc chơi thử không?");
            alertDialog.setPositiveButton("Đồng Ý", (dialog, which) -> {
                // FINISH_ALL is broadcast before ActivityLogin opens, so any activity registered
                // for that action can close.
                sendBroadcast(new Intent("FINISH_ALL"));
                startActivity(new Intent(mContext, ActivityLogin.class));
                finish();
            });
            alertDialog.setNegativeButton("Không", (dialog, which) -> {

            });
            alertDialog.create().show();
        });

        rcvPoint.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterProductPoint = new AdapterProductPoint(mContext);
        rcvPoint.setAdapter(mAdapterProductPoint);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        //Set info
        Login login = Prefs.getLogin();
        txtAgentName.setText(login.getAgent_name());
        txtAgentCode.setText(login.getAgent_code());

        //Call Api
        mProductPointPresenter.getProductPoint();
    }

    private void playGame() {
        Intent intent = new Intent(this, ActivityOrderPackage.class);
        startActivity(intent);
    }

    @Override
    public void getTimerSuccess(long time) {
        // time is in seconds; multiplying by 1000 gives the countdown length in milliseconds, with
        // a tick interval of 1 ms.
        mCountDownTimer = new CountDownTimer(time * 1000, 1) {
            public void onTick(long millis) {
                // Splits the remaining millis into minutes within the hour, seconds and
                // milliseconds by subtracting whole larger units. For 3,725,500 ms that gives 62 -
                // 60 = 2 minutes, 3725 - 3720 = 5 seconds and 3,725,500 - 3,725,000 = 500 ms, so
                // whole hours are not shown.
                String hms = String.format(Locale.getDefault(), Constants.TIMER_FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)),
                        TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)));
                txtTimer.setText(hms);
            }

            public void onFinish() {
                // Shows zero explicitly and opens ActivityFinish; this activity is not finished,
                // so it stays on the back stack.
                txtTimer.setText("00:00:00");
                startActivity(new Intent(mContext, ActivityFinish.class));
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so the countdown restarts from a freshly fetched remaining time
        // after each pause.
        mTimerPresenter.getTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A remaining time that comes after this would start a countdown that nothing cancels.
        mTimerPresenter.dispose();
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Only the product-point presenter is disposed here; the timer presenter is already
        // disposed in onPause.
        mProductPointPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void getProductPointSuccess(List<ProductPoint> productPoints) {
        // Known pets first in a fixed order, then all others
        List<ProductPoint> lstProductPointGroup = new ArrayList<>();
        List<ProductPoint> lstProductPointOthers = new ArrayList<>();
        // The outer loop over the six fixed names sets the order, and the inner loop keeps every
        // match for a name in input order, so duplicates stay. Names are compared after
        // toLowerCase in the default locale and trim.
        for (String str: "heo,gà,vịt,chim cút,bò,thỏ".split(",")) {
            for (ProductPoint pp: productPoints) {
                if (pp.getPet_name().toLowerCase().trim().equals(str.trim())) {
                    lstProductPointGroup.add(pp);
                }
            }
        }
        // Collects every entry equal to none of the six names, in input order. This test must list
        // the same names as the split string above, or an entry would appear twice or not at all.
        // Input Bò, mèo, Heo yields Heo, Bò, mèo.
        for (ProductPoint pp: productPoints) {
            if (!pp.getPet_name().toLowerCase().trim().equals("heo") &&
                !pp.getPet_name().toLowerCase().trim().equals("gà") &&
                !pp.getPet_name().toLowerCase().trim().equals("vịt") &&
                !pp.getPet_name().toLowerCase().trim().equals("chim cút") &&
                !pp.getPet_name().toLowerCase().trim().equals("bò") &&
                !pp.getPet_name().toLowerCase().trim().equals("thỏ")) {
                lstProductPointOthers.add(pp);
            }
        }
        lstProductPointGroup.addAll(lstProductPointOthers);
        // The adapter keeps this new list rather than copying it.
        mAdapterProductPoint.setProductPoint(lstProductPointGroup);
    }
}
