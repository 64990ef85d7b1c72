/*
 * Shows Rank entries in a RecyclerView, one item_rank row per entry, with the row number taken
 * from the list position and the logged-in agent's name in red. setRank replaces the whole list
 * and redraws every row.
 */
package com.melvetix.feature.rank.view;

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
import com.melvetix.feature.rank.model.Rank;
import com.melvetix.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AdapterRank extends AdapterBase<ViewHolderBase> {
    private List<Rank> mLstRank;

    public AdapterRank(Context context) {
        super(context);
        // Starts empty so getItemCount returns 0 before setRank is called.
        this.mLstRank = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        holder.bindData(mLstRank.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check makes a null from setRank show an empty list rather than fail.
        return mLstRank == null ? 0 : mLstRank.size();
    }

    class TaskViewHolder extends ViewHolderBase<Rank> {
        @BindView(R.id.txtRankId)
        TextView txtRankId;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtQuantity)
        TextView txtQuantity;
        @BindView(R.id.txtScore)
        TextView txtScore;

        TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(Rank item) {
            super.bindData(item);
            // Both colors are set on every bind because rows are reused, and a recycled red row
            // would otherwise stay red.
            if (Prefs.getLogin().getId() == item.getAgent_id()) {
                txtName.setTextColor(getResources().getColor(R.color.red));
            } else {
                txtName.setTextColor(getResources().getColor(R.color.black));
            }
            // Position 0 shows "1. ", which is the top score once the list is sorted as
            // ActivityRank sorts it.
            txtRankId.setText(getAdapterPosition() + 1 + ". ");
            txtName.setText(item.getAgent_name());
            txtQuantity.setText(String.valueOf(item.getScore_total()));
            txtScore.setText(" ( sản lượng: " + item.getPurchase_quantity() + " tấn )");
        }
    }

    public void setRank(List<Rank> data) {
        // The list is kept by reference, so later changes to it show on the next redraw.
        this.mLstRank = data;
        notifyDataSetChanged();
    }
}
