/*
 * Binds the five annotated views of ActivityFinish by looking each id up under a root view and
 * casting it to the field's type, then nulls them again on unbind.
 */
package com.melvetix.feature.finish.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class ActivityFinish_ViewBinding implements Unbinder {
  private ActivityFinish target;

  @UiThread
  public ActivityFinish_ViewBinding(ActivityFinish target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFinish_ViewBinding(ActivityFinish target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.rlLayoutLogout = Utils.findRequiredViewAsType(source, R.id.rlLayoutLogout, "field 'rlLayoutLogout'", RelativeLayout.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", TextView.class);
    target.txtAgentCode = Utils.findRequiredViewAsType(source, R.id.txtAgentCode, "field 'txtAgentCode'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFinish target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayoutLogout = null;
    target.txtAgentName = null;
    target.txtAgentCode = null;
    target.txtTimer = null;
    target.txtQuantity = null;
  }
}
