/*
 * Shows one row per BillOrder group: its pet name and a nested list of that group's products
 * handled by AdapterBillOrderDetail. Quantity changes made in a nested list pass through the row
 * holder to the OnScore given to this adapter, which is the activity's onScore.
 */
package com.melvetix.feature.bill_order.view;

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
import com.melvetix.feature.bill_order.model.BillOrder;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillOrder extends AdapterBase<ViewHolderBase> {

    private List<BillOrder> mLstProductOrder = new ArrayList<>();
    private OnScore mOnScore;

    public interface OnScore {
        void onScore(int quantity, int productId);
    }

    public AdapterBillOrder(Context context, OnScore onScore) {
        super(context);
        this.mOnScore = onScore;
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        // Each group passes its whole result list to the row's nested adapter.
        holder.bindData(mLstProductOrder.get(position));
    }

    public void setProductPoint(List<BillOrder> lstProductOrder) {
        // The given list is kept, not copied, and every row is redrawn.
        this.mLstProductOrder = lstProductOrder;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mLstProductOrder == null ? 0 : mLstProductOrder.size();
    }

    /**
     * Each holder keeps one nested adapter for its whole life; binding a recycled holder only
     * swaps that adapter's data.
     */
    class TaskViewHolder extends ViewHolderBase<BillOrder> implements AdapterBillOrderDetail.OnScore {

        @BindView(R.id.txtProductGroup)
        TextView txtProductGroup;

        @BindView(R.id.rcvProductPoint)
        RecyclerView rcvProductPoint;

        private AdapterBillOrderDetail mAdapterBillOrderDetail;

        TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcvProductPoint.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapterBillOrderDetail = new AdapterBillOrderDetail(getContext(), this);
            rcvProductPoint.setAdapter(mAdapterBillOrderDetail);
        }

        @Override
        public void bindData(BillOrder data) {
            super.bindData(data);
            txtProductGroup.setText(data.getPet_name());
            mAdapterBillOrderDetail.setProductPointDetail(data.getResult());
        }

        @Override
        public void onScore(int quantity, int productId) {
            // The holder relays the quantity and product id unchanged; only the id identifies the
            // product upstream.
            mOnScore.onScore(quantity, productId);
        }
    }
}
