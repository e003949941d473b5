package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's options (com.bigkoo.pickerview, not served by the registries
 * the build uses), with the fields the app sets for a date picker. Null texts fall back to the
 * system's cancel and OK; null dates to today and an open range.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_TIME = 2;

    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic = false;
    public String label_year;
    public String label_month;
    public String label_day;
    public Context context;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textSizeContent = 18;
    public boolean cancelable = true;

    /**
     * Only the time picker, TYPE_PICKER_TIME, is stood in for.
     */
    public PickerOptions(int buildType) {
    }
}
