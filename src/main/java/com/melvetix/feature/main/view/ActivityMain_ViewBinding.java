/*
 * Binds ActivityMain's six widget fields by id from a root view and nulls them on unbind.
 */
package com.melvetix.feature.main.view;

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

public class ActivityMain_ViewBinding implements Unbinder {
  private ActivityMain target;

  @UiThread
  public ActivityMain_ViewBinding(ActivityMain target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMain_ViewBinding(ActivityMain target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. Because the search
    // is limited to this window, btnJoin resolves to the button in activity_main, although the
    // login layout uses the same id.
    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.rcvPoint = Utils.findRequiredViewAsType(source, R.id.rcvPoint, "field 'rcvPoint'", RecyclerView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMain target = this.target;
    // Unbinding twice throws, and the target reference is dropped first, so this binding no longer
    // holds the activity after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.rlLayoutLogout = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.rcvPoint = null;
    target.btnJoin = null;
  }
}
