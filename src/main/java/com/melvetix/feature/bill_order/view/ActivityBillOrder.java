/*
 * Shows the order products grouped by pet type, lets the agent set quantities, and submits the
 * order while a countdown runs whose length comes from TimerPresenter. The product list arrives in
 * getBillOrderSuccess, which reorders it and groups it into BillOrder rows for AdapterBillOrder.
 * Quantity edits come back through onScore, which writes into that shared list and rebuilds the
 * order and summary lists that order() and doOrderSuccess read. An "order_detail" extra switches
 * the screen into add-more mode, which changes the title, the back navigation and the presenter
 * call used to order. The timer is fetched again on every resume and cancelled on pause.
 */
package com.melvetix.feature.bill_order.view;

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
import com.melvetix.feature.bill_order.model.BillOrder;
import com.melvetix.feature.bill_order.model.Order;
import com.melvetix.feature.bill_order.model.OrderRequest;
import com.melvetix.feature.bill_order.model.ProductOrder;
import com.melvetix.feature.bill_order.model.ProductOrderClone;
import com.melvetix.feature.bill_order.presenter.BillOrderPresenter;
import com.melvetix.feature.bill_order.presenter.BillOrderPresenterImpl;
import com.melvetix.feature.dialog.DialogOrderDetail;
import com.melvetix.feature.dialog.ProductOrderDetailDialog;
import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.order_detail.model.ProductOrderDetail;
import com.melvetix.feature.order_detail.view.ActivityBillOrderDetail;
import com.melvetix.feature.rank.view.ActivityRank;
import com.melvetix.feature.timer.presenter.TimerPresenter;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.melvetix.utils.Common;
import com.melvetix.utils.Constants;
import com.melvetix.utils.Prefs;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for both presenters and as click listener for every bound control. It also
 * receives quantity changes relayed from the adapter rows and the confirm action of
 * DialogOrderDetail.
 */
public class ActivityBillOrder extends BaseActivity implements BillOrderView, View.OnClickListener, AdapterBillOrder.OnScore, DialogOrderDetail.OnDialogClickListener, TimerView {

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

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.btnRank)
    Button btnRank;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnOrder)
    Button btnOrder;

    @BindView(R.id.rcvBillOrder)
    RecyclerView rcvBillOrder;

    private Context mContext;
    private AdapterBillOrder mAdapterBillOrder;
    /**
     * Products from the last getBillOrderSuccess; onScore writes quantities into these objects, so
     * it only works once this list has been stored.
     */
    private List<ProductOrder> mLstProductOrder;
    private BillOrderPresenter mBillOrderPresenter;
    /**
     * Total quantity over all products, recomputed by onScore; btnOrder refuses to order while it
     * is zero.
     */
    private int mQuantity = 0;

    /**
     * One Order per product, zero quantities included, rebuilt on each onScore; order() filters
     * out the zero lines before sending.
     */
    private List<Order> mlstOrder;

    private TimerPresenter mTimerPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Per-product summary lines rebuilt by onScore; doOrderSuccess shows only those with a
     * positive quantity.
     */
    private List<ProductOrderDetailDialog> mLstProductOrderDetailDialog;

    /**
     * Non-null only when the intent carried an "order_detail" list; that selects add-more mode:
     * other title, no back button, back goes to ActivityBillOrderDetail, and ordering uses
     * doOrderMore.
     */
    private ArrayList<ProductOrderDetail> mLstProductOrderDetail;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mLstProductOrderDetail = mBundle.getParcelableArrayList("order_detail");
        }
    }

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        mContext = getContext();
        mBillOrderPresenter = new BillOrderPresenterImpl(this);
        mTimerPresenter = new TimerPresenterImpl(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        rlLayoutBack.setOnClickListener(this);
        rlLayoutLogout.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
        btnRank.setOnClickListener(this);
        rcvBillOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterBillOrder = new AdapterBillOrder(mContext, this);
        rcvBillOrder.setAdapter(mAdapterBillOrder);
        mlstOrder = new ArrayList<>();
        mLstProductOrderDetailDialog = new ArrayList<>();

        boolean loginType = Prefs.getLoginType();
        // The same flag is sent as is_trial in order(), so the logout control is only shown when
        // it is true.
        if (!loginType) {
            rlLayoutLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Login mLogin = Prefs.getLogin();
        txtAgentName.setText(mLogin.getAgent_name());
        txtAgentCode.setText(mLogin.getAgent_code());

        if (mLstProductOrderDetail != null) {
            // Add-more mode: the title changes and btnBack is hidden.
            txtTitle.setText("Đơn Hàng Đặt Thêm");
            btnBack.setVisibility(View.GONE);
        }

        mBillOrderPresenter.getBillOrder();
    }

    @Override
    public void getBillOrderSuccess(List<ProductOrder> mLstProductOrder) {
        // A null list leaves the rows and the stored product list as they were.
        if (mLstProductOrder != null) {
            this.mLstProductOrder = mLstProductOrder;
            List<BillOrder> mLstBillOrder = new ArrayList<>();
            BillOrder mBillOrder;
            ProductOrderClone mProductOrderClone = new ProductOrderClone();

            // Sorting by ProductOrder's own ordering fixes the order inside each pet group and
            // among the remaining products.
            Collections.sort(mLstProductOrder);

            // Known pet types first in a fixed order, then all other products
            List<ProductOrder> mResult = new ArrayList<>();
            List<ProductOrder> mLstProductOrderOthers = new ArrayList<>();
            String sortName = "heo,gà,vịt,chim cút,bò,thỏ";
            String[] sort = sortName.split(",");
            // Names are lowercased and trimmed before matching, and a name can equal at most one
            // of the six entries, so no product is added twice.
            for (String aSort : sort) {
                for (ProductOrder productOrder : mLstProductOrder) {
                    if (productOrder.getPet_name().toLowerCase().trim().equals(aSort.trim())) {
                        mResult.add(productOrder);
                    }
                }
            }
            // Products matching none of the six names keep their sorted order and go after the
            // matched ones.
            for (ProductOrder productOrder : mLstProductOrder) {
                if (!productOrder.getPet_name().toLowerCase().trim().equals("heo") && !productOrder.getPet_name().toLowerCase().trim().equals("gà")
                        && !productOrder.getPet_name().toLowerCase().trim().equals("vịt") && !productOrder.getPet_name().toLowerCase().trim().equals("chim cút")
                        && !productOrder.getPet_name().toLowerCase().trim().equals("bò") && !productOrder.getPet_name().toLowerCase().trim().equals("thỏ")) {
                    mLstProductOrderOthers.add(productOrder);
                }
            }
            mResult.addAll(mLstProductOrderOthers);

            // With nothing to show the adapter gets an empty list, and the grouping below, which
            // reads element 0, is skipped.
            if (mResult.isEmpty()) {
                mAdapterBillOrder.setProductPoint(mLstBillOrder);
                return;
            }

            // Group consecutive products with the same pet name into one BillOrder
            int index = 0;
            // Grouping compares names exactly as stored, without lowercasing or trimming. Trace
            // for heo A, heo B, gà C: A and B join the heo list; at C, the last item, the
            // differing name first closes heo [A, B], then C is added to a new list and the next
            // flush emits gà [C]; the copy added at the bottom afterwards goes into a fresh list
            // that is never used.
            int totalSize = mResult.size();
            String tagName = mResult.get(0).getPet_name();
            ArrayList<ProductOrderClone> mLstName = new ArrayList<>();
            mBillOrder = new BillOrder();
            for (ProductOrder productOrder : mResult) {
                index++;
                // Only on the last item: close the previous group first when that item starts a
                // new name.
                if (!tagName.equals(productOrder.getPet_name()) && index == totalSize) {
                    mBillOrder.setPet_name(tagName);
                    mBillOrder.setResult(mLstName);
                    mLstBillOrder.add(mBillOrder);
                    mLstName = new ArrayList<>();
                    mBillOrder = new BillOrder();
                }
                // The last item is added here so that the flush below includes it.
                if (index == totalSize) {
                    tagName = productOrder.getPet_name();
                    mProductOrderClone.setId(productOrder.getId());
                    mProductOrderClone.setPet_name(productOrder.getPet_name());
                    mProductOrderClone.setProduct_name(productOrder.getProduct_name());
                    mProductOrderClone.setQuantity(productOrder.getQuantity());
                    mProductOrderClone.setScore(productOrder.getScore());
                    mLstName.add(mProductOrderClone);
                    mProductOrderClone = new ProductOrderClone();
                }
                // Mid-list, a new name closes the group built so far; on the last item this always
                // emits the final group.
                if (!tagName.equals(productOrder.getPet_name()) || index == totalSize) {
                    mBillOrder.setPet_name(tagName);
                    mBillOrder.setResult(mLstName);
                    mLstBillOrder.add(mBillOrder);
                    mLstName = new ArrayList<>();
                    mBillOrder = new BillOrder();
                }
                // Each item goes into a fresh ProductOrderClone, so the adapter rows hold separate
                // objects and quantity changes reach this activity only through onScore.
                tagName = productOrder.getPet_name();
                mProductOrderClone.setId(productOrder.getId());
                mProductOrderClone.setPet_name(productOrder.getPet_name());
                mProductOrderClone.setQuantity(productOrder.getQuantity());
                mProductOrderClone.setProduct_name(productOrder.getProduct_name());
                mProductOrderClone.setScore(productOrder.getScore());
                mLstName.add(mProductOrderClone);
                mProductOrderClone = new ProductOrderClone();
            }
            mAdapterBillOrder.setProductPoint(mLstBillOrder);
        }
    }

    @Override
    public void doOrderSuccess() {
        // Lists only the lines with a positive quantity, taken from the list onScore last built;
        // confirming the dialog leads to onConfirmDialogClick.
        List<ProductOrderDetailDialog> mProductOrderDetailDialogs = new ArrayList<>();
        for (ProductOrderDetailDialog mObject : mLstProductOrderDetailDialog) {
            if (mObject.getQuantity() > 0) {
                mProductOrderDetailDialogs.add(mObject);
            }
        }
        new DialogOrderDetail(mContext, this, mProductOrderDetailDialogs).show();
    }

    @Override
    public void onBackPressed() {
        // In add-more mode back reopens the order-detail screen and closes this one instead of
        // returning to the previous screen.
        if (mLstProductOrderDetail != null) {
            startActivity(new Intent(this, ActivityBillOrderDetail.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // In add-more mode the confirm dialog leads to ActivityFinish; otherwise the
                // button acts as back.
                if (mLstProductOrderDetail != null) {
                    AlertDialog.Builder alertDialogBuilder = Common.createBuilder(mContext, getResources().getString(R.string.app_name),
                            "Bạn có chắc chắn muốn kết thúc phiên đặt hàng này không?");
                    alertDialogBuilder.setPositiveButton("Đồng Ý", (arg0, arg1) -> startActivity(new Intent(mContext, ActivityFinish.class)));
                    alertDialogBuilder.setNegativeButton("Không", (arg0, arg1) -> {
                    });
                    alertDialogBuilder.create().show();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.btnOrder:
                // Ordering needs a total quantity above zero; with none, only a warning toast is
                // shown.
                if (mQuantity > 0) {
                    order();
                } else {
                    Toasty.warning(mContext, "Số lượng đặt hàng phải lớn hơn 1 tấn !").show();
                }
                break;
            case R.id.btnRank:
                startActivity(new Intent(this, ActivityRank.class));
                break;
            case R.id.rlLayoutBack:
                onBackPressed();
                break;
            case R.id.rlLayoutLogout:
                AlertDialog.Builder alertDialogBuilder = Common.createBuilder(mContext, getResources().getString(R.string.app_name),
                        "Bạn có chắc chắn muốn kết thúc chơi thử không?");
                alertDialogBuilder.setPositiveButton("Đồng Ý", (arg0, arg1) -> {
                    // FINISH_ALL is sent before login opens, then this screen finishes itself.
                    sendBroadcast(new Intent("FINISH_ALL"));
                    startActivity(new Intent(mContext, ActivityLogin.class));
                    finish();
                });
                alertDialogBuilder.setNegativeButton("Không", (arg0, arg1) -> {
                });
                alertDialogBuilder.create().show();
                break;
        }
    }

    private void order() {
        OrderRequest mOrderRequest = new OrderRequest();
        // The request carries the id stored at login and the trial flag from Prefs.
        mOrderRequest.setAuction_information_id(Prefs.getLogin().getId());
        mOrderRequest.setIs_trial(Prefs.getLoginType());
        List<Order> mOrderList = new ArrayList<>();
        // Only items with a positive quantity are sent.
        for (Order mOrder : mlstOrder) {
            if (mOrder.getQuantity() > 0){
                mOrderList.add(mOrder);
            }
        }
        mOrderRequest.setOrder_items(mOrderList);
        // The mode chosen in initData decides which presenter call sends the request.
        if (mLstProductOrderDetail != null) {
            mBillOrderPresenter.doOrderMore(mOrderRequest);
        } else {
            mBillOrderPresenter.doOrder(mOrderRequest);
        }
    }

    @Override
    public void onScore(int quantity, int productId) {
        // Everything is recomputed over all products, not just the changed one: the new quantity
        // is written into the matching ProductOrder, then the totals and both lists are rebuilt.
        // Example: quantities 2 and 3 with scores 10 and 20 give "5 Tấn = 80.0 điểm".
        mQuantity = 0;
        mlstOrder = new ArrayList<>();
        mLstProductOrderDetailDialog = new ArrayList<>();
        double mScore = 0;
        for (ProductOrder mProductOrder : mLstProductOrder) {
            if (mProductOrder.getId() == productId) {
                mProductOrder.setQuantity(quantity);
            }

            mQuantity += mProductOrder.getQuantity();
            mScore = mScore + (mProductOrder.getQuantity() * mProductOrder.getScore());

            Order mOrder = new Order();
            ProductOrderDetailDialog mProductOrderDetail = new ProductOrderDetailDialog();
            mOrder.setConversion_score_id(mProductOrder.getId());
            mOrder.setQuantity(mProductOrder.getQuantity());
            mProductOrderDetail.setPet_name(mProductOrder.getPet_name());
            mProductOrderDetail.setProduction_name(mProductOrder.getProduct_name());
            mProductOrderDetail.setQuantity(mProductOrder.getQuantity());
            mProductOrderDetail.setScore(mProductOrder.getQuantity() * mProductOrder.getScore());
            mlstOrder.add(mOrder);
            mLstProductOrderDetailDialog.add(mProductOrderDetail);
        }
        txtScore.setText(mQuantity + " Tấn = " + mScore + " điểm");
    }

    @Override
    public void onConfirmDialogClick() {
        // Opens the order-detail screen and closes this one, so back from there does not return
        // here.
        startActivity(new Intent(this, ActivityBillOrderDetail.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the remaining time on every resume; the answer arrives in getTimerSuccess.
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
        mBillOrderPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void getTimerSuccess(long time) {
        // time is in seconds, so 125 becomes 125000 ms, and a tick is requested every millisecond.
        mCountDownTimer = new CountDownTimer(time * 1000, 1) {
            public void onTick(long millisUntilFinished) {
                // Hours are dropped and each field is the remainder within its unit: 3725430 ms
                // left gives 62 − 60 = 2 minutes, 3725 − 3720 = 5 seconds and 3725430 − 3725000 =
                // 430 ms.
                String hms = String.format(Locale.getDefault(), Constants.TIMER_FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                txtTimer.setText(hms);
            }

            // When the time runs out the finish screen opens; a time of 0 reaches this almost at
            // once.
            public void onFinish() {
                txtTimer.setText("00:00:00");
                startActivity(new Intent(mContext, ActivityFinish.class));
            }
        }.start();
    }
}
