/*
 * Fills the two buttons and the message text field of DialogMessage from the view tree, throwing
 * if an id is missing or has the wrong type. unbind clears the fields again.
 */
package com.melvetix.feature.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetix.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  @UiThread
  public DialogMessage_ViewBinding(DialogMessage target) {
    // Searches the dialog window's decor view, so the views are found only once the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMessage_ViewBinding(DialogMessage target, View source) {
    this.target = target;

    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btnNo, "field 'btnNo'", Button.class);
    target.txtMessageContent = Utils.findRequiredViewAsType(source, R.id.txtMessageContent, "field 'txtMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMessage target = this.target;
    // A second unbind fails because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;
    target.txtMessageContent = null;
  }
}
