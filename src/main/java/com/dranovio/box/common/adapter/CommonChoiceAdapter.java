package com.dranovio.box.common.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Rows of CommonChoiceActivity: title, the value or description below it, and a check mark on the
 * chosen row. A tap on the row reaches the adapter's child-click listener; the title of a disabled
 * row is drawn disabled.
 */
public class CommonChoiceAdapter extends BaseQuickAdapter<ChoiceInfo, BaseViewHolder> {

    public CommonChoiceAdapter(@Nullable List<ChoiceInfo> data) {
        super(R.layout.item_common_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceInfo item, int position) {
        String desc = TextUtils.isEmpty(item.getValue()) ? item.getDesc() : item.getValue();
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_item_desc, desc)
                .setGone(R.id.tv_item_desc, !TextUtils.isEmpty(desc))
                .setChecked(R.id.checkbox, item.isChecked())
                .setVisible(R.id.checkbox, item.isChecked())
                .addOnClickListener(R.id.ll_root);
        helper.getView(R.id.tv_title).setEnabled(item.isEnabled());
    }
}
