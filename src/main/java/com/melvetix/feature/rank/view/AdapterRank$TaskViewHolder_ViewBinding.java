/*
 * Fills a rank row holder's four text views from the row's item view, and nulls them on unbind.
 */
package com.melvetix.feature.rank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class AdapterRank$TaskViewHolder_ViewBinding implements Unbinder {
  private AdapterRank.TaskViewHolder target;

  @UiThread
  public AdapterRank$TaskViewHolder_ViewBinding(AdapterRank.TaskViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id inside the inflated item_rank layout and throws when it is missing
    // or of another type.
    target.txtRankId = Utils.findRequiredViewAsType(source, R.id.txtRankId, "field 'txtRankId'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRank.TaskViewHolder target = this.target;
    // Only one unbind is allowed; after it, target is null and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRankId = null;
    target.txtName = null;
    target.txtQuantity = null;
    target.txtScore = null;
  }
}
