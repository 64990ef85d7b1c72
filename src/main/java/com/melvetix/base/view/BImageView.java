package com.melvetix.base.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.melvetix.R;

public class BImageView extends AppCompatImageView {

    public BImageView(Context context) {
        super(context);
    }

    public BImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height follows the width, reduced by a fixed dimension
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width's size minus _35sdp, which getDimension gives in pixels. The int cast
        // truncates toward zero.
        int height = (int) (width -getContext().getResources().getDimension(R.dimen._35sdp)) ;
        setMeasuredDimension(width, height);
    }

}
