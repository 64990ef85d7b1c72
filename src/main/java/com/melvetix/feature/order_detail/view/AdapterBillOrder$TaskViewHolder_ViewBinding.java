/*
 * Binds the two views of a bill-order row holder by id and clears them again. The constructor
 * fills the holder's fields from the row view and unbind nulls them, after which a second unbind
 * call throws.
 */
package com.melvetix.feature.order_detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterBillOrder$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterBillOrder.TaskViewHolder target;

  @UiThread
  public AdapterBillOrder$TaskViewHolder_ViewBinding(AdapterBillOrder.TaskViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // found there has another type.
    target.txtProductGroup = Utils.findRequiredViewAsType(source, R.id.txtProductGroup, "field 'txtProductGroup'", TextView.class);
    target.rcvProductPoint = Utils.findRequiredViewAsType(source, R.id.rcvProductPoint, "field 'rcvProductPoint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBillOrder.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductGroup = null;
    target.rcvProductPoint = null;
  }
}
