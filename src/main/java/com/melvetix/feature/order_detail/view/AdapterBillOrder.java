/*
 * Lists bill orders as rows, each showing a group title taken from the pet name and a nested list
 * of that order's products. The outer adapter holds the list of orders. Each row holder owns one
 * inner AdapterBillOrderDetail, made once in its constructor and handed a new product list on
 * every bind, so recycled rows reuse their inner adapter.
 */
package com.melvetix.feature.order_detail.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.AdapterBase;
import com.melvetix.base.ViewHolderBase;
import com.melvetix.feature.order_detail.model.BillOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillOrder extends AdapterBase<ViewHolderBase> {

    private List<BillOrderDetail> mLstProductOrder;

    public AdapterBillOrder(Context context) {
        super(context);
        // Starts empty so the list can render zero rows before setProductPoint is called.
        mLstProductOrder = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        final View view = layoutInflater.inflate(R.layout.item_bill_order, viewGroup, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase viewHolderBase, int i) {
        viewHolderBase.bindData(mLstProductOrder.get(i));
    }

    public void setProductPoint(List<BillOrderDetail> lstProductOrder) {
        // Keeps the given list itself, not a copy, and redraws every row; a null list shows zero
        // rows.
        mLstProductOrder = lstProductOrder;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLstProductOrder == null ? 0 : mLstProductOrder.size();
    }

    class TaskViewHolder extends ViewHolderBase<BillOrderDetail> {

        @BindView(R.id.txtProductGroup)
        TextView txtProductGroup;
        @BindView(R.id.rcvProductPoint)
        RecyclerView rcvProductPoint;

        private AdapterBillOrderDetail mAdapterBillOrderDetail;

        TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each row's nested list gets its own vertical layout manager and adapter, created
            // once per holder rather than on every bind.
            rcvProductPoint.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapterBillOrderDetail = new AdapterBillOrderDetail(getContext());
            rcvProductPoint.setAdapter(mAdapterBillOrderDetail);
        }

        @Override
        public void bindData(BillOrderDetail data) {
            super.bindData(data);

            txtProductGroup.setText(data.getPet_name());

            mAdapterBillOrderDetail.setProductPointDetail(data.getResult());
        }

    }
}
