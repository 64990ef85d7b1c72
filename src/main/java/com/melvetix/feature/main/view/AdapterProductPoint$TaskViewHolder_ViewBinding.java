/*
 * Binds the two widgets of one product-point row, the pet name text and the nested list, from the
 * row's root view, and nulls them on unbind.
 */
package com.melvetix.feature.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterProductPoint$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterProductPoint.TaskViewHolder target;

  @UiThread
  public AdapterProductPoint$TaskViewHolder_ViewBinding(AdapterProductPoint.TaskViewHolder target, View source) {
    this.target = target;

    target.txtPetName = Utils.findRequiredViewAsType(source, R.id.txtPetName, "field 'txtPetName'", TextView.class);
    target.rcvProductPoint = Utils.findRequiredViewAsType(source, R.id.rcvProductPoint, "field 'rcvProductPoint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterProductPoint.TaskViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPetName = null;
    target.rcvProductPoint = null;
  }
}
