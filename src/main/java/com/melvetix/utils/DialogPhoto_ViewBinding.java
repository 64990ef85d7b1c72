/*
 * Binds DialogPhoto's two TextView fields by id and clears them again on unbind; a binding can be
 * cleared only once.
 */
package com.melvetix.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class DialogPhoto_ViewBinding implements Unbinder {
  private DialogPhoto target;

  @UiThread
  public DialogPhoto_ViewBinding(DialogPhoto target) {
    // Looks views up in the dialog window's decor view, so it works only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPhoto_ViewBinding(DialogPhoto target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    target.txtTakePhoto = Utils.findRequiredViewAsType(source, R.id.txtTakePhoto, "field 'txtTakePhoto'", TextView.class);
    target.txtChooseGallery = Utils.findRequiredViewAsType(source, R.id.txtChooseGallery, "field 'txtChooseGallery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPhoto target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTakePhoto = null;
    target.txtChooseGallery = null;
  }
}
