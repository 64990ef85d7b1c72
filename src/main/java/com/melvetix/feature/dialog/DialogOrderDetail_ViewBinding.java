/*
 * Fills the Back and Confirm buttons and the RecyclerView of DialogOrderDetail from the view tree,
 * throwing if an id is missing or has the wrong type. unbind clears the fields again.
 */
package com.melvetix.feature.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class DialogOrderDetail_ViewBinding implements Unbinder {
  private DialogOrderDetail target;

  @UiThread
  public DialogOrderDetail_ViewBinding(DialogOrderDetail target) {
    // Looks in the dialog window's decor view, so the content layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogOrderDetail_ViewBinding(DialogOrderDetail target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.rcvBillOrder = Utils.findRequiredViewAsType(source, R.id.rcvBillOrder, "field 'rcvBillOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOrderDetail target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnConfirm = null;
    target.rcvBillOrder = null;
  }
}
