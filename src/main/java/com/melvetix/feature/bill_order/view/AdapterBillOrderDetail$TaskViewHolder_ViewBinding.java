/*
 * Fills the three view fields of a bill-order row holder by looking each id up in the row's view.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind clears the
 * fields again.
 */
package com.melvetix.feature.bill_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterBillOrderDetail$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterBillOrderDetail.TaskViewHolder target;

  @UiThread
  public AdapterBillOrderDetail$TaskViewHolder_ViewBinding(AdapterBillOrderDetail.TaskViewHolder target,
      View source) {
    this.target = target;

    target.txtProductId = Utils.findRequiredViewAsType(source, R.id.txtProductId, "field 'txtProductId'", TextView.class);
    target.edtProductNumber = Utils.findRequiredViewAsType(source, R.id.edtProductNumber, "field 'edtProductNumber'", EditText.class);
    target.txtProductScore = Utils.findRequiredViewAsType(source, R.id.txtProductScore, "field 'txtProductScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBillOrderDetail.TaskViewHolder target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductId = null;
    target.edtProductNumber = null;
    target.txtProductScore = null;
  }
}
