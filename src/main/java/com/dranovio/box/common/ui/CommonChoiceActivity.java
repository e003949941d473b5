/*
 * Shows a single-choice list and returns the picked index to the activity that opened it through
 * start(). initData reads the title, items, starting index and enabled flag from the intent and
 * marks one entry checked; initView builds the list from those items, so it must run after
 * initData. A tap moves the check and then either finishes or, for the entry titled with
 * R.string.custom, opens a date picker whose callback finishes. The close button, item taps and
 * the date pick all end in the overridden finish(), which returns selectedIndex and any custom
 * date. The items list and selectedIndex are state shared by the tap handler, the picker callback
 * and finish().
 */
package com.dranovio.box.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.dranovio.box.R;
import com.dranovio.box.common.adapter.ChoiceInfo;
import com.dranovio.box.common.adapter.CommonChoiceAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@TypeId(R.layout.activity_common_choice)
public class CommonChoiceActivity extends BaseActivity {
    TitleBar toolBar;
    RecyclerView recyclerView;


    /**
     * Used both ways: start() passes the starting index under this key, and finish() returns the
     * final index under it.
     */
    public static final String KEY_CHOICE_INDEX = "index";
    public static final String KEY_CUSTOM_TIME = "custom_time";
    public static final String KEY_CUSTOM_DATE = "custom_date";

    public static final String KEY_ENABLED = "key_enabled";
    private String title;
    private List<ChoiceInfo> items;
    private CommonChoiceAdapter adapter;
    /**
     * After initData this always points at a real entry, because an out-of-range starting index
     * gets a placeholder appended for it.
     */
    private int selectedIndex;
    private String customTime;
    private Date customDate;
    private boolean enabled = true;

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) return;
        try {
            title = intent.getStringExtra("title");
            // The extra must be an ArrayList of ChoiceInfo; any exception in this block is only
            // printed, and the activity carries on with whatever fields were already set.
            items = (ArrayList<ChoiceInfo>) intent.getSerializableExtra("items");
            enabled = intent.getBooleanExtra(KEY_ENABLED, true);
            if (items == null) items = new ArrayList<>();
            selectedIndex = intent.getIntExtra(KEY_CHOICE_INDEX, 0);

            // With every entry disabled, the tap handler ignores all taps, so only the close
            // button ends the screen, and it returns the starting index.
            if (!enabled) {
                for (ChoiceInfo info : items) {
                    info.setEnabled(false);
                }
            }

            // With no items, index 0 fails this test (0 <= -1 is false), so a placeholder becomes
            // the only entry.
            if (selectedIndex >= 0 && selectedIndex <= items.size() - 1) {
                items.get(selectedIndex).setChecked(true);
            } else {
                // Out-of-range index: append a disabled, checked placeholder entry
                ChoiceInfo info = new ChoiceInfo(selectedIndex < 0 ? getString(R.string.select) : getString(R.string.custom));
                info.setEnabled(false);
                info.setChecked(true);
                // Set before the add so that it points at the new entry: with 3 items and a
                // starting index of 5, the placeholder lands at 3, and 3 is returned if the user
                // closes without choosing.
                selectedIndex = items.size();
                items.add(info);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        toolBar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        toolBar.setLeftImageResource(R.drawable.ic_close_dark);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.choice_item_action_selector));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonChoiceAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Disabled entries, placeholders included, leave the current check untouched.
                if (!items.get(position).isEnabled()) return;

                // The old entry is unchecked first so that only one entry is ever checked.
                items.get(selectedIndex).setChecked(false);
                selectedIndex = position;
                items.get(selectedIndex).setChecked(true);
                CommonChoiceActivity.this.adapter.notifyDataSetChanged();
                // The custom entry is found by its title text, not by its position. The picker
                // opens without finishing, so if it is cancelled the screen stays open with that
                // entry checked.
                if (TextUtils.equals(getString(R.string.custom), items.get(selectedIndex).getTitle())) {
                    showTimePicker();
                } else {
                    // Clearing these keeps finish() from returning a date picked earlier for the
                    // custom entry.
                    customTime = null;
                    customDate = null;
                    finish();
                }

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    /**
     * currentType becomes the starting index; titles is sent as a Serializable extra, which
     * initData casts back to an ArrayList.
     */
    public static void start(int requestCode, Activity activity, String title, ArrayList<ChoiceInfo> titles, int currentType, boolean enabled) {
        Intent intent = new Intent(activity, CommonChoiceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra(KEY_CHOICE_INDEX, currentType);
        intent.putExtra("items", titles);
        intent.putExtra(KEY_ENABLED, enabled);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void finish() {
        // RESULT_OK is set even when the close button ends the screen, so the caller must compare
        // the returned index to tell whether anything changed.
        Intent intent = new Intent();
        intent.putExtra(KEY_CHOICE_INDEX, selectedIndex);
        // Custom extras are added only when a date was picked, so callers must treat them as
        // optional.
        if (!TextUtils.isEmpty(customTime)) intent.putExtra(KEY_CUSTOM_TIME, customTime);
        if (customDate != null) intent.putExtra(KEY_CUSTOM_DATE, customDate);
        CommonChoiceActivity.this.setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the current time; the selectable range is set separately below.
        selectedDate.setTime(new Date(System.currentTimeMillis()));
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        // 730 days, so the end date ignores leap days.
        int TWO_YEARS = 365 * 2;
        endDate.add(Calendar.DATE, TWO_YEARS);

        // Picker options: selectable range runs from tomorrow to two years ahead
        PickerOptions pvTimeBuilder = new PickerOptions(2);
        pvTimeBuilder.context = this;
        pvTimeBuilder.textContentCancel = getString(R.string.remove_member_cancel);
        pvTimeBuilder.textContentConfirm = getString(R.string.cleanup_multiple_selection_confirm);
        pvTimeBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The Date and its formatted text are both kept for finish(), and the text is also
                // written into the first entry whose title matches R.string.custom.
                customDate = date;
                customTime = DateUtils2.formatDate(date);
                int customPos = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getTitle(), getString(R.string.custom))) {
                        customPos = i;
                        break;
                    }
                }
                if (customPos >= 0) {
                    items.get(customPos).setValue(customTime);
                    adapter.notifyDataSetChanged();
                }

                // Finishing here returns the custom entry's index together with the new date.
                finish();

            }
        };
        pvTimeBuilder.cancelable = true;
        pvTimeBuilder.cyclic = false;

        int color = getResources().getColor(R.color.green_32);
        pvTimeBuilder.textColorConfirm = color;
        pvTimeBuilder.textColorCancel = color;

        pvTimeBuilder.date = selectedDate;
        pvTimeBuilder.startDate = startDate;
        pvTimeBuilder.endDate = endDate;
        pvTimeBuilder.label_year = getString(R.string.title_color);
        pvTimeBuilder.label_month = getString(R.string.cancel_color);
        pvTimeBuilder.label_day = getString(R.string.subcalsize_color);
        pvTimeBuilder.textSizeContent = 20;


        TimePickerView pvTime = new TimePickerView(pvTimeBuilder);
        pvTime.show();

    }
}
