/*
 * Shows a list of products as rows, each with the product's name and its score as text.
 * setProductPointDetail keeps the list object it is given and redraws every row. The row count and
 * each bound row are then read from that list by position. Each holder inflates one row,
 * ButterKnife binds its views, and bindData fills them.
 */
package com.melvetix.feature.main.view;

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
import com.melvetix.feature.main.model.Product;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductPointDetail extends AdapterBase<ViewHolderBase> {
    private List<Product> mLstProductPointDetail = new ArrayList<>();

    public AdapterProductPointDetail(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // so the row's layout parameters are resolved.
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_point_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        holder.bindData(mLstProductPointDetail.get(position));
    }

    public void setProductPointDetail(List<Product> lstProductPointDetail) {
        mLstProductPointDetail = lstProductPointDetail;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to the setter counts as zero rows, so no bind is attempted.
        return mLstProductPointDetail == null ? 0 : mLstProductPointDetail.size();
    }

    class TaskViewHolder extends ViewHolderBase<Product> {
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtProductPoint)
        TextView txtProductPoint;

        TaskViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(Product data) {
            super.bindData(data);

            txtProductName.setText(data.getProduct_name());
            txtProductPoint.setText(String.valueOf(data.getScore()));
        }
    }
}
