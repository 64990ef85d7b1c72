/*
 * Shows a yes/no message dialog and passes the pressed button to its listener as YES_CLICK or
 * NO_CLICK. The text must be given through setMessageContent before the dialog is first shown,
 * since onCreate copies it into the view only once.
 */
package com.melvetix.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;

public class DialogMessage extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnYes)
    Button btnYes;
    @BindView(R.id.btnNo)
    Button btnNo;
    @BindView(R.id.txtMessageContent)
    TextView txtMessageContent;

    public static final int YES_CLICK = 0;
    public static final int NO_CLICK = 1;

    private OnDialogClickListener mOnDialogClickListener;
    /**
     * Read only in onCreate, so a later change is not shown on screen.
     */
    private String mMessageContent;

    public DialogMessage(@NonNull Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this);
        // Widens the window to the screen width once the content is set, while the height follows
        // the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        txtMessageContent.setText(mMessageContent);

        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    /**
     * Neither button dismisses the dialog here; closing it is left to the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                mOnDialogClickListener.onDialogClick(YES_CLICK);
                break;
            case R.id.btnNo:
                mOnDialogClickListener.onDialogClick(NO_CLICK);
                break;
        }
    }

    public void setMessageContent(String message) {
        mMessageContent = message;
    }

    public interface OnDialogClickListener {
        void onDialogClick(int type);
    }
}
