/*
 * Binds the six views of the order package screen to its fields by id and releases them on unbind.
 * The one-argument constructor looks them up under the window's decor view, so the content view
 * must already be set. unbind throws if called twice.
 */
package com.melvetix.feature.order_package;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class ActivityOrderPackage_ViewBinding implements Unbinder {
  private ActivityOrderPackage target;

  @UiThread
  public ActivityOrderPackage_ViewBinding(ActivityOrderPackage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOrderPackage_ViewBinding(ActivityOrderPackage target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a layout change fails at bind time rather than later.
    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.rlLayoutBack = Utils.findRequiredViewAsType(source, R.id.rlLayoutBack, "field 'rlLayoutBack'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOrderPackage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable.
    this.target = null;

    target.rlLayoutLogout = null;
    target.rlLayoutBack = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.btnConfirm = null;
  }
}
