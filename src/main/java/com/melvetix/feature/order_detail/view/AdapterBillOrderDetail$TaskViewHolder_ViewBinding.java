/*
 * Binds the three text views of a product row holder by id and clears them on unbind. A second
 * unbind throws because the target reference is dropped first.
 */
package com.melvetix.feature.order_detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterBillOrderDetail$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterBillOrderDetail.TaskViewHolder target;

  @UiThread
  public AdapterBillOrderDetail$TaskViewHolder_ViewBinding(
      AdapterBillOrderDetail.TaskViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the layout lacks the id or the
    // view is not a TextView.
    target.txtProductId = Utils.findRequiredViewAsType(source, R.id.txtProductId, "field 'txtProductId'", TextView.class);
    target.txtProductNumber = Utils.findRequiredViewAsType(source, R.id.txtProductNumber, "field 'txtProductNumber'", TextView.class);
    target.txtProductScore = Utils.findRequiredViewAsType(source, R.id.txtProductScore, "field 'txtProductScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBillOrderDetail.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes this method the one place that detects a repeated
    // call.
    this.target = null;

    target.txtProductId = null;
    target.txtProductNumber = null;
    target.txtProductScore = null;
  }
}
