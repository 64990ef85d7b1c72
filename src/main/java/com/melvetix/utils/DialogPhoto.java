/*
 * Two-choice dialog for picking a photo source. onCreate sets the layout without a title, binds
 * the two TextViews and registers the dialog as their click listener. A tap reports TAKE_PHOTO or
 * CHOOSE_GALLERY to the listener given to the constructor and then dismisses.
 */
package com.melvetix.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;

import static com.melvetix.utils.Constants.CHOOSE_GALLERY;
import static com.melvetix.utils.Constants.TAKE_PHOTO;

public class DialogPhoto extends Dialog implements View.OnClickListener {

    @BindView(R.id.txtTakePhoto)
    TextView txtTakePhoto;
    @BindView(R.id.txtChooseGallery)
    TextView txtChooseGallery;
    private onDialogClickListener mOnDialogClickListener;

    public DialogPhoto(@NonNull Context context, onDialogClickListener onDialogClick) {
        super(context);
        mOnDialogClickListener = onDialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo);
        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this);

        setClickListener();
    }

    private void setClickListener() {
        txtTakePhoto.setOnClickListener(this);
        txtChooseGallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An unmatched id skips the callback, but the dialog is still dismissed.
        switch (view.getId()) {
            case R.id.txtTakePhoto:
                mOnDialogClickListener.onDialogClick(TAKE_PHOTO);
                break;
            case R.id.txtChooseGallery:
                mOnDialogClickListener.onDialogClick(CHOOSE_GALLERY);
                break;
        }
        dismiss();
    }

    public interface onDialogClickListener {
        void onDialogClick(int choose);
    }
}
