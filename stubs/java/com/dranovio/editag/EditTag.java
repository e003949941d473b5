package com.dranovio.editag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's tag input (com.dranovio.editag, served by no registry), with the
 * members the app calls. Tags stand in a row before the input field. A tag is added when the add
 * callback, if set, accepts it; tapping a tag, or backspace in an empty input, removes it and
 * tells the delete callback its text and position.
 */
public class EditTag extends FrameLayout {

    public interface TagAddCallback {
        /**
         * Returns whether the tag is to be added.
         */
        boolean onTagAdd(String tagValue);
    }

    public interface TagDeletedCallback {
        void onTagDelete(String deletedTagValue, int index);
    }

    private final List<String> tagList = new ArrayList<>();
    private final LinearLayout tagRow;
    private final EditText editText;
    private TagAddCallback tagAddCallBack;
    private TagDeletedCallback tagDeletedCallback;

    public EditTag(Context context) {
        this(context, null);
    }

    public EditTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagRow = new LinearLayout(context);
        tagRow.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setMinWidth(dp(120));
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && editText.length() == 0 && !tagList.isEmpty()) {
                removeTag(tagList.size() - 1);
                return true;
            }
            return false;
        });
        tagRow.addView(editText);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.addView(tagRow);
        addView(scrollView);
    }

    public EditText getEditText() {
        return editText;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagAddCallBack(TagAddCallback tagAddCallBack) {
        this.tagAddCallBack = tagAddCallBack;
    }

    public void setTagDeletedCallback(TagDeletedCallback tagDeletedCallback) {
        this.tagDeletedCallback = tagDeletedCallback;
    }

    public void addTag(String tag) {
        if (TextUtils.isEmpty(tag) || (tagAddCallBack != null && !tagAddCallBack.onTagAdd(tag))) {
            return;
        }
        tagList.add(tag);
        tagRow.addView(tagView(tag), tagList.size() - 1);
    }

    public void addTags(List<String> tags) {
        for (String tag : tags) {
            addTag(tag);
        }
    }

    /**
     * Redraws the tag views from the tag list.
     */
    public void refreshTags() {
        tagRow.removeViews(0, tagRow.getChildCount() - 1);
        for (int i = 0; i < tagList.size(); i++) {
            tagRow.addView(tagView(tagList.get(i)), i);
        }
    }

    private void removeTag(int index) {
        String tag = tagList.remove(index);
        tagRow.removeViewAt(index);
        if (tagDeletedCallback != null) {
            tagDeletedCallback.onTagDelete(tag, index);
        }
    }

    private View tagView(String tag) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE8F0FE);
        background.setCornerRadius(dp(12));
        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setBackground(background);
        view.setPadding(dp(10), dp(4), dp(10), dp(4));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(6);
        view.setLayoutParams(params);
        view.setOnClickListener(v -> removeTag(tagRow.indexOfChild(v)));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
