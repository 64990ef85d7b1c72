/*
 * Shows the agent's ordered items grouped by pet, the total quantity and score, and a countdown
 * that opens the finish screen when it runs out. initRootView sets the layout, binds the views and
 * creates both presenters, all of which initUI and loadData need. loadData asks the order
 * presenter for the items, and a successful answer arrives in getOrderDetailSuccess. The remaining
 * time is requested on each resume, and getTimerSuccess turns it into a CountDownTimer. onPause
 * stops the timer work, and onDestroy drops the order request.
 */
package com.melvetix.feature.order_detail.view;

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
import com.melvetix.feature.bill_order.view.ActivityBillOrder;
import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.order_detail.model.BillOrderDetail;
import com.melvetix.feature.order_detail.model.ProductOrderDetail;
import com.melvetix.feature.order_detail.model.ProductOrderDetailClone;
import com.melvetix.feature.order_detail.presenter.BillOrderPresenter;
import com.melvetix.feature.order_detail.presenter.BillOrderPresenterImpl;
import com.melvetix.feature.rank.view.ActivityRank;
import com.melvetix.feature.timer.presenter.TimerPresenter;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.utils.Common;
import com.melvetix.utils.Constants;
import com.melvetix.utils.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActivityBillOrderDetail extends BaseActivity implements BillOrderDetailView, View.OnClickListener, TimerView {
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
    @BindView(R.id.txtScore)
    TextView txtScore;
    @BindView(R.id.btnRank)
    Button btnRank;
    @BindView(R.id.btnOrderMore)
    Button btnOrderMore;
    @BindView(R.id.rcvBillOrder)
    RecyclerView rcvBillOrder;

    private BillOrderPresenter mBillOrderPresenter;
    private TimerPresenter mTimerPresenter;
    private Context mContext;
    private CountDownTimer mCountDownTimer;

    /**
     * Unsorted copy of the last non-empty server list, sent as a Parcelable extra when ordering
     * more; it stays null until such a list arrives.
     */
    private ArrayList<ProductOrderDetail> mLstProductOrderDetail;

    private AdapterBillOrder mAdapterBillOrder;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        // Views must exist before ButterKnife.bind, and initUI and loadData rely on the bound
        // views and both presenters created here.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        mContext = getContext();
        mBillOrderPresenter = new BillOrderPresenterImpl(this);
        mTimerPresenter = new TimerPresenterImpl(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        rlLayoutBack.setOnClickListener(this);
        rlLayoutLogout.setOnClickListener(this);
        btnOrderMore.setOnClickListener(this);
        btnRank.setOnClickListener(this);

        rcvBillOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterBillOrder = new AdapterBillOrder(mContext);
        rcvBillOrder.setAdapter(mAdapterBillOrder);

        // The logout control shows only when the stored login type is true; the same flag goes
        // with the order request.
        if (!Prefs.getLoginType()) {
            rlLayoutLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Login login = Prefs.getLogin();

        txtAgentName.setText(login.getAgent_name());
        txtAgentCode.setText(login.getAgent_code());

        mBillOrderPresenter.getBillOrder(login.getId(), Prefs.getLoginType());
    }

    @Override
    public void getOrderDetailSuccess(List<ProductOrderDetail> productOrderDetailList) {
        // A null or empty list changes nothing: the score text, the adapter and the kept copy all
        // keep what they had.
        if (productOrderDetailList != null && !productOrderDetailList.isEmpty()) {
            mLstProductOrderDetail = new ArrayList<>();
            mLstProductOrderDetail.addAll(productOrderDetailList);

            List<BillOrderDetail> lstClone = new ArrayList<>();
            // Sorting puts each pet's items next to each other, which the single pass below relies
            // on. It reorders the list passed in, not the copy above, and a null pet name throws
            // here.
            Collections.sort(productOrderDetailList);

            // Group the sorted items by pet name while summing quantity and score
            int totalQuantity = 0;
            String petName = productOrderDetailList.get(0).getPet_name();
            BillOrderDetail billOrderDetailClone = new BillOrderDetail();
            ProductOrderDetailClone productOrderDetailClone = new ProductOrderDetailClone();
            List<ProductOrderDetailClone> lstProductOrderDetailClone = new ArrayList<>();
            int size = productOrderDetailList.size();
            int order = 0;
            double totalScore = 0;
            for (ProductOrderDetail productOrderDetail : productOrderDetailList) {
                totalQuantity += productOrderDetail.getQuantity();
                totalScore += productOrderDetail.getScore();
                order++;
                // This runs only for the last item when its pet differs from the open group. It
                // closes that group first, so the last item starts a group of its own.
                if (!petName.equals(productOrderDetail.getPet_name()) && order == size) {
                    billOrderDetailClone.setPet_name(petName);
                    billOrderDetailClone.setResult(lstProductOrderDetailClone);
                    lstClone.add(billOrderDetailClone);
                    lstProductOrderDetailClone = new ArrayList<>();
                    billOrderDetailClone = new BillOrderDetail();
                }

                // order == size marks the last item, which is added to the open group here, before
                // the closing check below, so it is included when the loop ends. With sorted pets
                // A, A, B: on the third item the A group closes above, B is added here, and the
                // check below closes the B group.
                if (order == size) {
                    petName = productOrderDetail.getPet_name();
                    productOrderDetailClone.setOrder_item_id(productOrderDetail.getOrder_item_id());
                    productOrderDetailClone.setPet_name(productOrderDetail.getPet_name());
                    productOrderDetailClone.setQuantity(productOrderDetail.getQuantity());
                    productOrderDetailClone.setProduction_name(productOrderDetail.getProduction_name());
                    productOrderDetailClone.setScore(productOrderDetail.getScore());
                    lstProductOrderDetailClone.add(productOrderDetailClone);
                    productOrderDetailClone = new ProductOrderDetailClone();
                }

                // A change of pet closes the group built so far under the previous name and opens
                // an empty one; the last item always closes the final group. With A, B, B: the
                // second item closes A with one row, and the third closes B with two.
                if (!petName.equals(productOrderDetail.getPet_name()) || order == size) {
                    billOrderDetailClone.setPet_name(petName);
                    billOrderDetailClone.setResult(lstProductOrderDetailClone);
                    lstClone.add(billOrderDetailClone);
                    lstProductOrderDetailClone = new ArrayList<>();
                    billOrderDetailClone = new BillOrderDetail();
                }

                // Each item is then copied into a new row in the group now open, and petName moves
                // to this item's pet for the next comparison.
                petName = productOrderDetail.getPet_name();
                productOrderDetailClone.setOrder_item_id(productOrderDetail.getOrder_item_id());
                productOrderDetailClone.setPet_name(productOrderDetail.getPet_name());
                productOrderDetailClone.setQuantity(productOrderDetail.getQuantity());
                productOrderDetailClone.setProduction_name(productOrderDetail.getProduction_name());
                productOrderDetailClone.setScore(productOrderDetail.getScore());
                lstProductOrderDetailClone.add(productOrderDetailClone);
                productOrderDetailClone = new ProductOrderDetailClone();
            }

            // Each score is added once whatever the item's quantity. For quantities 2 and 3 with
            // scores 1.5 and 2.0, the text reads "5 Tấn = 3.5 điểm".
            String score = totalQuantity + " Tấn = " + totalScore + " điểm";

            txtScore.setText(score);
            mAdapterBillOrder.setProductPoint(lstClone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLayoutLogout:
                AlertDialog.Builder builder = Common.createBuilder(mContext, getResources().getString(R.string.app_name), "Bạn có chắc chắn muốn kết thúc chơi thử không?");
                // Confirming sends a "FINISH_ALL" broadcast, opens the login screen and closes
                // this one; declining only dismisses the dialog.
                builder.setPositiveButton("Đồng Ý", (dialog, which) -> {
                    sendBroadcast(new Intent("FINISH_ALL"));
                    startActivity(new Intent(mContext, ActivityLogin.class));
                    finish();
                });
                builder.setNegativeButton("Không", (dialog, which) -> {
                });

                builder.create().show();
                break;

            case R.id.btnRank:
                startActivity(new Intent(this, ActivityRank.class));
                break;

            case R.id.btnOrderMore:
                Intent intent = new Intent(mContext, ActivityBillOrder.class);
                // The extra is null if no non-empty list has arrived yet; this screen finishes
                // after starting the order screen.
                intent.putParcelableArrayListExtra("order_detail", mLstProductOrderDetail);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The body is empty and does not call super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The remaining time is fetched on every resume, because onPause cancels the running
        // countdown.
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
        // The order request is dropped only here, not in onPause, so it may still finish while the
        // screen is paused.
        mBillOrderPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void getTimerSuccess(long time) {
        // time is in seconds and is turned into milliseconds; the 1 ms interval requests a tick
        // every millisecond, so the millisecond part on screen keeps changing.
        mCountDownTimer = new CountDownTimer(time * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each part is its total minus the whole larger units: minutes within the hour,
                // seconds within the minute and milliseconds within the second. For 125340 ms that
                // gives 2, 5 and 340; no hour value is passed to the format.
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit
                        .MILLISECONDS.toHours(millisUntilFinished));
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit
                        .MILLISECONDS.toMinutes(millisUntilFinished));
                long milis = TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) - TimeUnit.SECONDS.toMillis(TimeUnit
                        .MILLISECONDS.toSeconds(millisUntilFinished));

                txtTimer.setText(String.format(Locale.getDefault(), Constants.TIMER_FORMAT, min, sec, milis));
            }

            @Override
            public void onFinish() {
                txtTimer.setText("00:00:00");
                startActivity(new Intent(mContext, ActivityFinish.class));
            }
        }.start();
    }
}
