/*
 * Lists the products of one bill order, one row per item showing its name, quantity and score.
 * AdapterBillOrder's row holders each create one of these and call setProductPointDetail on every
 * bind, which replaces the list and redraws all rows.
 */
package com.melvetix.feature.order_detail.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.AdapterBase;
import com.melvetix.base.ViewHolderBase;
import com.melvetix.feature.order_detail.model.ProductOrderDetailClone;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillOrderDetail extends AdapterBase<ViewHolderBase> {

    private List<ProductOrderDetailClone> mLstProductOrderDetail;

    public AdapterBillOrderDetail(Context context) {
        super(context);
        // Empty until the first setProductPointDetail call, so an inner list created in a holder
        // constructor reports zero rows.
        mLstProductOrderDetail = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final View view = layoutInflater.inflate(R.layout.item_bill_order_detail_view, viewGroup, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase viewHolderBase, int i) {
        viewHolderBase.bindData(mLstProductOrderDetail.get(i));
    }

    public void setProductPointDetail(List<ProductOrderDetailClone> lstProductOrderDetail) {
        // Stores the caller's list reference; passing null is allowed and yields zero rows through
        // getItemCount.
        mLstProductOrderDetail = lstProductOrderDetail;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setProductPointDetail.
        return mLstProductOrderDetail == null ? 0 : mLstProductOrderDetail.size();
    }

    class TaskViewHolder extends ViewHolderBase<ProductOrderDetailClone> {

        @BindView(R.id.txtProductId)
        TextView txtProductId;
        @BindView(R.id.txtProductNumber)
        TextView txtProductNumber;
        @BindView(R.id.txtProductScore)
        TextView txtProductScore;

        TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(ProductOrderDetailClone data) {
            super.bindData(data);

            txtProductId.setText(data.getProduction_name());
            // Numbers go through String.valueOf because setText given an int would look it up as a
            // string resource id.
            txtProductNumber.setText(String.valueOf(data.getQuantity()));
            txtProductScore.setText(String.valueOf(data.getScore()));
        }

    }
}
