/*
 * Draws a row of count slots, each with a short underline and, once filled, a dot, for entering a
 * numeric password. Keys arrive from InputMethodView through the receiver installed in
 * setInputMethodView and are kept as strings in result; "-1" removes the last one. When result
 * reaches count, ensureFinishInput joins the keys, passes them to onInputFinish and clears the
 * row. setInputMethodView must be called before the view gets focus or a touch, because both use
 * inputMethodView; the view also presents itself as a numeric text editor to the system keyboard.
 */
package com.dranovio.box.modules.numlock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.dranovio.box.R;
import com.dranovio.box.util.UiUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 自定义密码输入控件
 */
public class PwdView extends View {

    private int mLineColor;
    private int mDotColor;
    /**
     * Number of slots, 4 unless the layout attribute sets it.
     */
    private int count;
    /**
     * Side of one square slot in pixels: 20dp at first, then replaced in onMeasure when one
     * dimension is fixed.
     */
    private int size;
    private Paint mLinePaint;
    private Paint mDotPaint;
    private ArrayList<String> result;

    private InputCallBack inputCallBack;
    private InputMethodView inputMethodView;

    void init(AttributeSet attrs) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        result = new ArrayList<>();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PwdView);
            // Indices are positions in the PwdView styleable array: 0 line color, 2 dot color, 1
            // count; the dot defaults to black here but gray when no attributes are given.
            mLineColor = a.getColor(0, Color.BLACK);
            mDotColor = a.getColor(2, Color.BLACK);
            count = a.getInt(1, 4);
            a.recycle();
        } else {
            mLineColor = Color.BLACK;
            mDotColor = Color.GRAY;
            count = 4;
        }
        size = UiUtil.dp2px(getContext(), 20);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(7);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(mLineColor);

        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStrokeWidth(3);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(mDotColor);
    }

    /**
     * AT_MOST returns -1 to mean "derive from the other dimension"; EXACTLY and UNSPECIFIED take
     * the spec size.
     */
    private int measureWidth(int measureSpec) {
        int result = -1;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            // The child can be as large as it wants up to the specified size.
            result = -1;
        } else {
            // Otherwise take the given size
            result = specSize;
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = -1;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = -1;
        } else {
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tempW = -1;
        int tempH = -1;
        tempW = measureWidth(widthMeasureSpec);
        tempH = measureHeight(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Example with count 4: width AT_MOST and height exactly 60 gives width 240 and size 60;
        // both AT_MOST keeps size at 20dp and width 4 × size; width exactly 400 with height
        // AT_MOST gives height 100 and size 100; both fixed leaves size unchanged.
        if (tempW == -1) {
            if (tempH != -1) {
                tempW = tempH * count;
                size = tempH;
            } else {
                tempH = size;
                tempW = tempH * count;
            }
        } else {
            if (tempH == -1) {
                tempH = tempW / count;
                size = tempH;
            }
        }
        // The result is still clamped to the sizes the parent offered.
        setMeasuredDimension(Math.min(tempW, w), Math.min(tempH, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i++) {
            // Slot i spans i·size to (i+1)·size, and its underline runs from 0.4 to 0.6 of the
            // slot at mid-height; with size 60, slot 1's line goes from x 84 to 96 at y 30.
            canvas.drawLine((float) ((i + 0.4) * size), (float) (size * 0.5), (float) ((i + 0.6) * size), (float) (size * 0.5), mLinePaint);
        }
        int top = UiUtil.dp2px(getContext(), 10);
        for (int i = 0; i < result.size(); i++) {
            // Dots sit at slot centers with a fixed 10dp radius, independent of size.
            canvas.drawCircle((float) (size * (i + 0.5)), (float) (size * 0.5), top, mDotPaint);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            inputMethodView.setVisibility(VISIBLE);
        } else {
            inputMethodView.setVisibility(GONE);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Requests a numeric keyboard with a Done action.
        outAttrs.inputType = EditorInfo.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new MyInputConnection(this, false);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed; only ACTION_DOWN takes focus and shows the keypad.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            inputMethodView.setVisibility(VISIBLE);
        }
        return true;
    }

    /**
     * 获取所输入密码,未输入全返回空
     */
    public String getInputText() {
        // Returns null until all count slots are filled.
        if (result.size() == count) {
            StringBuffer buffer = new StringBuffer();
            Iterator<String> iterator = result.iterator();
            while (iterator.hasNext()) {
                buffer.append(iterator.next());
            }
            return buffer.toString();
        } else {
            return null;
        }
    }

    /**
     * 输入完成最终回调
     */
    void ensureFinishInput() {
        // With no callback set, a full result is not cleared, and later digits are dropped by the
        // size check in the receiver.
        if (result.size() == count && inputCallBack != null) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = result.iterator();
            while (iterator.hasNext()) {
                builder.append(iterator.next());
            }
            inputCallBack.onInputFinish(builder.toString());
            // Cleared after the callback, so the next entry starts empty.
            clearResult();
        }
    }

    /**
     * 清空结果
     */
    public void clearResult() {
        result.clear();
        invalidate();
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public void setInputMethodView(InputMethodView inputMethodView) {
        this.inputMethodView = inputMethodView;
        this.inputMethodView.setInputReceiver(new InputMethodView.InputReceiver() {
            @Override
            public void receive(String key) {
                // onInput sees every key, including "-1", before result changes.
                if (inputCallBack != null) {
                    inputCallBack.onInput(key);
                }
                if (key.equals("-1")) {
                    if (!result.isEmpty()) {
                        result.remove(result.size() - 1);
                        invalidate();
                    }
                } else {
                    // Digits past count are ignored; each accepted digit redraws and checks for
                    // completion.
                    if (result.size() < count) {
                        result.add(key);
                        invalidate();
                        ensureFinishInput();
                    }
                }
            }
        });
    }

    /**
     * All three constructors run init, passing null attributes when none are given.
     */
    public PwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public PwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PwdView(Context context) {
        super(context);
        init(null);
    }

    /**
     * 输入框事件回调
     */
    public interface InputCallBack {
        void onInput(String text);

        void onInputFinish(String result); // 完成回调
    }

    private class MyInputConnection extends BaseInputConnection {

        public MyInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-character backspace is turned into DEL down and up key events sent to this
            // view, returning true only if both were sent; other deletions go to the base class.
            if (beforeLength == 1 && afterLength == 0) {
                boolean b = super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return b;
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
