/*
 * RecyclerView view-holder base that caches the item view's Context and remembers the last item
 * passed to bindData, so subclasses can read it back through getItem.
 */
package com.melvetix.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ViewHolderBase<Item> extends RecyclerView.ViewHolder {

    protected final String TAG = getClass().getSimpleName();
    private Context mContext;
    private Item mItem;

    public ViewHolderBase(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    protected Context getContext() {
        return mContext;
    }

    public Item getItem() {
        return mItem;
    }

    /**
     * getItem returns null until this has run for the holder.
     */
    public void bindData(Item item) {
        mItem = item;
    }
}
