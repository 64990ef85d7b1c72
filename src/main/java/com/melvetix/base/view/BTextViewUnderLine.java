/*
 * TextView that keeps its whole text underlined. Each constructor calls onInit, which underlines
 * the initial text and registers a watcher that applies a fresh UnderlineSpan after every text
 * change. The isModify flag stops recursion, because underlineText itself calls setText, which
 * fires the watcher again.
 */
package com.melvetix.base.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

public class BTextViewUnderLine extends AppCompatTextView {
    private boolean isModify;

    public BTextViewUnderLine(Context context) {
        super(context);
        onInit();
    }

    public BTextViewUnderLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }

    public BTextViewUnderLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit();
    }

    private void onInit() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returns early while underlineText's own setText is still running, which would
                // otherwise loop forever.
                if (isModify) return;
                underlineText();
            }
        });
        underlineText();
    }

    private void underlineText() {
        if (isModify) return;
        // Set before setText so the afterTextChanged it triggers returns at once. Reset afterwards
        // so the next outside change is underlined too.
        isModify = true;
        SpannableString content = new SpannableString(getText());
        // The span runs from 0 to the full length, so every character is underlined regardless of
        // earlier spans.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
        isModify = false;
    }
}
