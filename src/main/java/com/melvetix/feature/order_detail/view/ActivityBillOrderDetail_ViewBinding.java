/*
 * Connects the nine views of the order-detail screen to the activity's fields and disconnects them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup must find a view of the named type under that id. unbind
 * nulls every field and may run only once, since a second call throws.
 */
package com.melvetix.feature.order_detail.view;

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

public class ActivityBillOrderDetail_ViewBinding implements Unbinder {
  private ActivityBillOrderDetail target;

  @UiThread
  public ActivityBillOrderDetail_ViewBinding(ActivityBillOrderDetail target) {
    // The decor view is the top of the activity's window, so views placed by setContentView lie
    // below it; the layout must therefore be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBillOrderDetail_ViewBinding(ActivityBillOrderDetail target, View source) {
    this.target = target;

    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.rlLayoutBack = Utils.findRequiredViewAsType(source, R.id.rlLayoutBack, "field 'rlLayoutBack'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.btnRank = Utils.findRequiredViewAsType(source, R.id.btnRank, "field 'btnRank'", Button.class);
    target.btnOrderMore = Utils.findRequiredViewAsType(source, R.id.btnOrderMore, "field 'btnOrderMore'", Button.class);
    target.rcvBillOrder = Utils.findRequiredViewAsType(source, R.id.rcvBillOrder, "field 'rcvBillOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBillOrderDetail target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of touching an
    // activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayoutLogout = null;
    target.rlLayoutBack = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.txtScore = null;
    target.btnRank = null;
    target.btnOrderMore = null;
    target.rcvBillOrder = null;
  }
}
