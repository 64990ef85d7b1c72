/*
 * Looks up the two text views of one product-point row inside that row's inflated view, stores
 * them in the view holder's fields, and clears them again in unbind. ButterKnife.bind on the
 * holder creates this class. unbind may run only once, because a second call finds the target
 * already null and throws.
 */
package com.melvetix.feature.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterProductPointDetail$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterProductPointDetail.TaskViewHolder target;

  @UiThread
  public AdapterProductPointDetail$TaskViewHolder_ViewBinding(
      AdapterProductPointDetail.TaskViewHolder target, View source) {
    this.target = target;

    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtProductPoint = Utils.findRequiredViewAsType(source, R.id.txtProductPoint, "field 'txtProductPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterProductPointDetail.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductName = null;
    target.txtProductPoint = null;
  }
}
