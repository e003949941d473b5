/*
 * Inflates the keypad layout into this vertical LinearLayout and routes every key to one click
 * handler, which turns each click into a string key for the receiver set through setInputReceiver.
 */
package com.dranovio.box.modules.numlock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dranovio.box.R;

/**
 * 数字键盘: keys 0-9 send their digit, the delete key sends "-1", to the InputReceiver (PwdView).
 */
public class InputMethodView extends LinearLayout implements View.OnClickListener {

    /**
     * Key ids by digit: index i is the key of digit i.
     */
    private static final int[] DIGIT_KEY_IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private InputReceiver inputReceiver;

    public InputMethodView(Context context) {
        super(context);
        initViews();
    }

    public InputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor ends here, so the keys are wired however the view is made. The layout is
     * inflated into this view itself, so findViewById finds its keys.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_input_method, this);
        for (int id : DIGIT_KEY_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.btn_del).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come before setInputReceiver are dropped, not kept for later.
        if (inputReceiver == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_del) {
            inputReceiver.receive("-1");
            return;
        }
        // The digit is the key's index in DIGIT_KEY_IDS: a click on btn_7 matches at i = 7 and
        // sends "7". An id found in neither place sends nothing.
        for (int i = 0; i < DIGIT_KEY_IDS.length; i++) {
            if (DIGIT_KEY_IDS[i] == id) {
                inputReceiver.receive(String.valueOf(i));
                return;
            }
        }
    }

    public void setInputReceiver(InputReceiver inputReceiver) {
        this.inputReceiver = inputReceiver;
    }

    /**
     * 按键回调: key is a digit "0"-"9", or "-1" for delete.
     */
    public interface InputReceiver {
        void receive(String key);
    }
}
