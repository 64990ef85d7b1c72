/*
 * RecyclerView adapter for the grouped product points. Each row shows a pet name and hands that
 * group's data_list to its own nested AdapterProductPointDetail list. ActivityMain supplies the
 * ordered list through setProductPoint, which redraws every row.
 */
package com.melvetix.feature.main.view;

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
import com.melvetix.feature.main.model.ProductPoint;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductPoint extends AdapterBase<ViewHolderBase> {

    /**
     * Starts empty, so the list shows no rows before setProductPoint is called.
     */
    private List<ProductPoint> mLstProductPoint = new ArrayList<>();

    public AdapterProductPoint(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_point, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        // position is in range because getItemCount reports the size of this same list.
        holder.bindData(mLstProductPoint.get(position));
    }

    public void setProductPoint(List<ProductPoint> mLstProductPoint) {
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after another notify.
        this.mLstProductPoint = mLstProductPoint;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setProductPoint(null) empties the view instead of
        // throwing here.
        return (mLstProductPoint == null) ? 0 : mLstProductPoint.size();
    }

    class TaskViewHolder extends ViewHolderBase<ProductPoint> {
        private AdapterProductPointDetail mAdapterProductPointDetail;

        @BindView(R.id.txtPetName)
        TextView txtPetName;
        @BindView(R.id.rcvProductPoint)
        RecyclerView rcvProductPoint;

        TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The nested layout manager and detail adapter are created once per holder. Holders
            // are recycled, so bindData only swaps the detail list instead of creating new
            // adapters.
            rcvProductPoint.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapterProductPointDetail = new AdapterProductPointDetail(getContext());
            rcvProductPoint.setAdapter(mAdapterProductPointDetail);
        }

        @Override
        public void bindData(ProductPoint productPoint) {
            super.bindData(productPoint);
            txtPetName.setText(productPoint.getPet_name());
            mAdapterProductPointDetail.setProductPointDetail(productPoint.getData_list());
        }
    }
}
