/*
 * Shows ordered items grouped by pet name in a list. Back cancels the dialog, and Confirm closes
 * it and then calls the listener. The item list arrives through the constructor and is read only
 * in onCreate, which sets up the RecyclerView and its adapter before building the groups.
 * getOrderDetailSuccess sorts the items by pet name, copies each one, and collects each run of the
 * same pet into one BillOrderDetail.
 */
package com.melvetix.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.feature.order_detail.model.BillOrderDetail;
import com.melvetix.feature.order_detail.model.ProductOrderDetailClone;
import com.melvetix.feature.order_detail.view.AdapterBillOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogOrderDetail extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.rcvBillOrder)
    RecyclerView rcvBillOrder;

    private Context mContext;
    private List<ProductOrderDetailDialog> mLstProductOrderDetail;
    private OnDialogClickListener mOnDialogClickListener;
    private AdapterBillOrder mAdapterBillOrder;

    public DialogOrderDetail(@NonNull Context context, OnDialogClickListener onDialogClickListener, List<ProductOrderDetailDialog>  lstProductOrderDetailDialog) {
        super(context);
        mOnDialogClickListener = onDialogClickListener;
        mLstProductOrderDetail = lstProductOrderDetailDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_detail);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        // Set only here, so it is null before the dialog is created.
        mContext = getContext();

        rcvBillOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterBillOrder = new AdapterBillOrder(mContext);
        rcvBillOrder.setAdapter(mAdapterBillOrder);

        // Must run after the adapter exists, since the grouping hands its result straight to it.
        getOrderDetailSuccess(mLstProductOrderDetail);

        btnBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnConfirm:
                // Dismisses before notifying, so the listener runs after the dialog has been
                // dismissed.
                dismiss();
                mOnDialogClickListener.onConfirmDialogClick();
                break;
        }
    }

    /**
     * A null or empty list leaves the adapter untouched. Example with pets sorted as A, A, B: the
     * first two items land in A's list. At B, the last item, the first check closes group A, the
     * second adds B to a new list, the third closes group B, and the final step adds B to a list
     * that is then dropped. The result is [A: 2 items, B: 1 item], each item once.
     */
    private void getOrderDetailSuccess(List<ProductOrderDetailDialog> productOrderDetailList) {
        if (productOrderDetailList != null && !productOrderDetailList.isEmpty()) {
            // tách bỏ data đi theo từng tên con
            List<BillOrderDetail> lstProductOrderDetail = new ArrayList<>();
            // Sorts the caller's list in place by pet name so each pet's items sit together.
            Collections.sort(productOrderDetailList);

            int i = 0;
            int size = productOrderDetailList.size();
            String petName = productOrderDetailList.get(i).getPet_name();
            BillOrderDetail clsBillOrderDetail = new BillOrderDetail();
            ProductOrderDetailClone productOrderDetail = new ProductOrderDetailClone();
            List<ProductOrderDetailClone> lstOrderDetail = new ArrayList<>();

            for (ProductOrderDetailDialog productOrderDetailDialog : productOrderDetailList) {
                i++;

                // Runs only on the last item when its pet differs, closing the previous pet's
                // group before the last item starts its own.
                if (!petName.equals(productOrderDetailDialog.getPet_name()) && i == size) {
                    clsBillOrderDetail.setPet_name(petName);
                    clsBillOrderDetail.setResult(lstOrderDetail);

                    lstProductOrderDetail.add(clsBillOrderDetail);
                    lstOrderDetail = new ArrayList<>();
                    clsBillOrderDetail = new BillOrderDetail();
                }

                // Adds the last item to the current group here, because the step at the end of the
                // loop adds to a list that is never used again.
                if (i == size) {
                    petName = productOrderDetailDialog.getPet_name();
                    productOrderDetail.setOrder_item_id(productOrderDetailDialog.getOrder_item_id());
                    productOrderDetail.setPet_name(productOrderDetailDialog.getPet_name());
                    productOrderDetail.setQuantity(productOrderDetailDialog.getQuantity());
                    productOrderDetail.setProduction_name(productOrderDetailDialog.getProduction_name());
                    productOrderDetail.setScore(productOrderDetailDialog.getScore());
                    lstOrderDetail.add(productOrderDetail);
                    productOrderDetail = new ProductOrderDetailClone();
                }

                // A new pet name closes the group collected so far, and the last item always
                // closes the group that now holds it.
                if (!petName.equals(productOrderDetailDialog.getPet_name()) || i == size) {
                    clsBillOrderDetail.setPet_name(petName);
                    clsBillOrderDetail.setResult(lstOrderDetail);

                    lstProductOrderDetail.add(clsBillOrderDetail);
                    lstOrderDetail = new ArrayList<>();
                    clsBillOrderDetail = new BillOrderDetail();
                }

                petName = productOrderDetailDialog.getPet_name();
                productOrderDetail.setOrder_item_id(productOrderDetailDialog.getOrder_item_id());
                productOrderDetail.setPet_name(productOrderDetailDialog.getPet_name());
                productOrderDetail.setQuantity(productOrderDetailDialog.getQuantity());
                productOrderDetail.setProduction_name(productOrderDetailDialog.getProduction_name());
                productOrderDetail.setScore(productOrderDetailDialog.getScore());
                lstOrderDetail.add(productOrderDetail);
                // A fresh object per item keeps later setter calls from overwriting entries
                // already placed in a list.
                productOrderDetail = new ProductOrderDetailClone();
            }

            mAdapterBillOrder.setProductPoint(lstProductOrderDetail);
        }
    }

    public interface OnDialogClickListener {
        void onConfirmDialogClick();
    }
}
