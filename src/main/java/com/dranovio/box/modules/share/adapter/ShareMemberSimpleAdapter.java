/*
 * Renders each share member row: a dashed divider on every row but the last, an optional authority
 * label, the user's name, and an avatar. Members added from search show their email in grey after
 * the name, with an info icon and a disabled authority label. Other members get an arrow icon and
 * a child click listener on the label, so the host's item-child click handling receives taps on
 * it. The avatar starts as the name's first character in a color picked for that character. When
 * the member has an avatar file ID, the avatar is handed to FileController.setHeadAvatar instead.
 */
package com.dranovio.box.modules.share.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.util.ResourceUtils;

import java.util.List;

public class ShareMemberSimpleAdapter extends BaseQuickAdapter<MembersListModel,BaseViewHolder> {

    public ShareMemberSimpleAdapter(int layoutResId, @Nullable List<MembersListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersListModel item, int position) {

        View dashLineView = helper.getView(R.id.dashLineView);
        // position includes header rows, so the last data row is at headerCount + size - 1. For
        // example, with one header and 3 items the data rows are positions 1 to 3, and only
        // position 3 hides the line.
        if (position < (getHeaderLayoutCount() + getData().size() - 1)) {
            dashLineView.setVisibility(View.VISIBLE);
        } else {
            dashLineView.setVisibility(View.GONE);
        }

        TextView authorityTv = helper.getView(R.id.authorityTv);
        // A null or empty authority hides the label, but the icon and enabled state below are
        // still applied to it.
        if (!TextUtils.isEmpty(item.getAuthority())) {
            authorityTv.setVisibility(View.VISIBLE);
            authorityTv.setText(item.getAuthority());
        } else {
            authorityTv.setVisibility(View.GONE);
        }

        if (item.isFromSearch()) {
            authorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.info_icon, 0);
            if (!TextUtils.isEmpty(item.getEmail())) {
                // Html.fromHtml renders the markup, so only the bracketed email part is grey.
                helper.setText(R.id.userName, Html.fromHtml(item.getUserName() + "<font color='#667380'> (" + item.getEmail() + ")</font>"));
            } else {
                helper.setText(R.id.userName, item.getUserName());
            }

            authorityTv.setEnabled(false);
        } else {
            authorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow_icon, 0);
            helper.setText(R.id.userName, item.getUserName());
            authorityTv.setEnabled(true);
            // Only non-search rows register the child click, so search rows never report taps on
            // the label.
            helper.addOnClickListener(R.id.authorityTv); //设置点击事件
        }

        AvatarImageView portraitIv = helper.getView(R.id.fileIcon);
        // Requires a non-null, non-empty user name, because substring(0, 1) throws otherwise. The
        // same letter picks the placeholder color through ResourceUtils.getColorByName.
        String firstWord = item.getUserName().substring(0, 1);
        portraitIv.setTextAndColor(firstWord, ResourceUtils.getColorByName(firstWord));

        // With no file ID the letter placeholder stays. With one, setHeadAvatar takes over the
        // same view.
        if (TextUtils.isEmpty(item.getFileID())) {
            portraitIv.setTextAndColor(firstWord, ResourceUtils.getColorByName(firstWord));
        } else {
            FileController.setHeadAvatar(mContext, portraitIv, item.getFileID());
        }

    }

}
