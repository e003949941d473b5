package com.dranovio.box.modules.search.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dranovio.box.R;

/**
 * Search field: the left compound drawable of the layout is the search icon and stays; the right
 * one is the delete icon, shown only while the field has focus and text. A tap on it clears the
 * text.
 */
public class EditTextWithSearchAndDel extends AppCompatEditText {

    private Drawable delDrawable;

    public EditTextWithSearchAndDel(Context context) {
        this(context, null);
    }

    public EditTextWithSearchAndDel(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EditTextWithSearchAndDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        delDrawable = getCompoundDrawables()[2];
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        setDrawable();
    }

    private void setDrawable() {
        // Also reached from the super constructor, before init has read the delete icon.
        if (delDrawable == null) {
            return;
        }
        Drawable right = (hasFocus() && !TextUtils.isEmpty(getText())) ? delDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            if (x >= getWidth() - getPaddingRight() - right.getIntrinsicWidth() && x <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
