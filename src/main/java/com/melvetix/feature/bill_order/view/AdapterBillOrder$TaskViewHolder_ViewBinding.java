/*
 * Fills the two view fields of an AdapterBillOrder row holder from its item view and clears them
 * on unbind. A second unbind throws IllegalStateException, since the first one clears target.
 */
package com.melvetix.feature.bill_order.view;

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
