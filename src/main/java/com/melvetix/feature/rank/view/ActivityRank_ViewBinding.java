/*
 * Fills ActivityRank's view fields by looking up each id in a source view, and clears them again
 * on unbind so the views are no longer held through the activity.
 */
package com.melvetix.feature.rank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class ActivityRank_ViewBinding implements Unbinder {
  private ActivityRank target;

  @UiThread
  public ActivityRank_ViewBinding(ActivityRank target) {
    // Without an explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRank_ViewBinding(ActivityRank target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is absent or its
    // view has another type.
    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.rlLayoutBack = Utils.findRequiredViewAsType(source, R.id.rlLayoutBack, "field 'rlLayoutBack'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.rcvRank = Utils.findRequiredViewAsType(source, R.id.rcvRank, "field 'rcvRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRank target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayoutLogout = null;
    target.rlLayoutBack = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.rcvRank = null;
  }
}
