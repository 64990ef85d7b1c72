/*
 * Connects each view field of ActivityBillOrder to its layout view by id and clears them again on
 * unbind. Both constructors fill all eleven fields, the short one looking them up from the
 * activity's window decor view.
 */
package com.melvetix.feature.bill_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class ActivityBillOrder_ViewBinding implements Unbinder {
  private ActivityBillOrder target;

  @UiThread
  public ActivityBillOrder_ViewBinding(ActivityBillOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBillOrder_ViewBinding(ActivityBillOrder target, View source) {
    this.target = target;

    // A required lookup fails at once when the id is absent or the view has another type, so
    // layout and field types must match.
    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.rlLayoutBack = Utils.findRequiredViewAsType(source, R.id.rlLayoutBack, "field 'rlLayoutBack'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRank = Utils.findRequiredViewAsType(source, R.id.btnRank, "field 'btnRank'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btnOrder, "field 'btnOrder'", Button.class);
    target.rcvBillOrder = Utils.findRequiredViewAsType(source, R.id.rcvBillOrder, "field 'rcvBillOrder'", RecyclerView.class);
  }

  /**
   * One use only: a second unbind throws, because the first one clears target before nulling the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityBillOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayoutLogout = null;
    target.rlLayoutBack = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.txtScore = null;
    target.txtTitle = null;
    target.btnRank = null;
    target.btnBack = null;
    target.btnOrder = null;
    target.rcvBillOrder = null;
  }
}
