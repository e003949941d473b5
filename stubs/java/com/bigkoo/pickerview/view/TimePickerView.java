/*
 * Builds the picker from a platform Dialog and three NumberPicker wheels for year, month and day
 * only, whereas the library draws its own wheel views and can also offer hour, minute and second
 * wheels.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by the
 * registries the build uses), as the app uses it: a date picker at the bottom of the screen with
 * year, month and day wheels and a cancel and a confirm button. The wheels start on the options'
 * date and offer only days from the start date to the end date. Confirm closes the picker and
 * gives the listener the picked day, at the time of day of the starting date.
 */
public class TimePickerView {

    private final PickerOptions options;
    private final Calendar current;
    private final Dialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(PickerOptions pickerOptions) {
        options = pickerOptions;
        Context context = options.context;
        current = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(bar, options.textContentCancel, android.R.string.cancel, options.textColorCancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        TextView confirm = button(bar, options.textContentConfirm, android.R.string.ok, options.textColorConfirm);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, options.label_year);
        month = wheel(wheels, options.label_month);
        day = wheel(wheels, options.label_day);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(current.getTime(), null);
            }
        });
        refresh();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Moves the date to the wheels' values, taking the day back to the month's last day when the
     * month is shorter.
     */
    private void onWheelChanged() {
        int dayOfMonth = day.getValue();
        current.set(year.getValue(), month.getValue() - 1, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    /**
     * Keeps the date inside the range, then gives each wheel the bounds the range leaves it.
     */
    private void refresh() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && dayOf(current) < dayOf(start)) {
            current.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        }
        if (end != null && dayOf(current) > dayOf(end)) {
            current.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        }
        int y = current.get(Calendar.YEAR);
        int m = current.get(Calendar.MONTH);
        boolean startYear = start != null && start.get(Calendar.YEAR) == y;
        boolean endYear = end != null && end.get(Calendar.YEAR) == y;
        boolean startMonth = startYear && start.get(Calendar.MONTH) == m;
        boolean endMonth = endYear && end.get(Calendar.MONTH) == m;
        bounds(year, start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100, y);
        bounds(month, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12, m + 1);
        bounds(day, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
    }

    private static int dayOf(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void bounds(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    private NumberPicker wheel(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(options.context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                options.context.getResources().getDisplayMetrics());
        // NumberPicker only has setTextSize from API 29, so on older versions this stub ignores
        // textSizeContent for the wheels, while the library applies it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(textSize);
        }
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onWheelChanged());
        parent.addView(picker);
        if (label != null) {
            TextView labelView = new TextView(options.context);
            labelView.setText(label);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            parent.addView(labelView);
        }
        return picker;
    }

    private TextView button(LinearLayout parent, String text, int defaultText, int color) {
        int padding = (int) (14 * options.context.getResources().getDisplayMetrics().density);
        TextView button = new TextView(options.context);
        button.setText(text != null ? text : options.context.getString(defaultText));
        button.setTextColor(color);
        button.setTextSize(17);
        button.setPadding(padding, padding, padding, padding);
        parent.addView(button);
        return button;
    }
}
