/*
 * Builds the choice lists for the share dialogs and converts between permission flags and
 * permission options. Every list builder takes a Context to resolve string resources, and returns
 * an empty list when it is null. getAuthorityItems lists the permission options in a fixed order,
 * and getAuthorityIndex returns a position in that list for a set of flags. getPermission goes the
 * other way: it matches a displayed option label against the same string resources and fills a
 * SendShareModel.PermissionsBean.
 */
package com.dranovio.box.modules.share.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dranovio.box.R;
import com.dranovio.box.common.adapter.ChoiceInfo;
import com.dranovio.box.modules.share.data.SendShareModel;
import com.dranovio.box.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;

public class ShareUtil {

    /**
     * Builds three member actions: edit, remove and cancel. The labels are resolved through the
     * context.
     */
    public static ArrayList<ChoiceInfo> getMemberItems(Context context) {
        ArrayList<ChoiceInfo> items = new ArrayList<>();
        if (context == null) return items;
        items.add(new ChoiceInfo(context.getString(R.string.edit_member)));
        items.add(new ChoiceInfo(context.getString(R.string.remove_member)));
        items.add(new ChoiceInfo(context.getString(R.string.share_cancel)));
        return items;
    }

    /**
     * Builds five validity options in order: permanent, one week, one month, one year and custom.
     * Only the week, month and year entries carry a second value, which is a date formatted by
     * DateUtils2 from the current time. Each of those dates is computed from its own fresh current
     * time.
     */
    public static ArrayList<ChoiceInfo> getTimeItems(Context context) {
        ArrayList<ChoiceInfo> items = new ArrayList<>();
        if (context == null) return items;
        // Permanent and custom have no fixed end date, so their second value is an empty string.
        items.add(new ChoiceInfo(context.getString(R.string.permanently_valid), ""));
        String time = DateUtils2.formatNextWeek(new Date(System.currentTimeMillis()));
        items.add(new ChoiceInfo(context.getString(R.string.week_valid), time));
        time = DateUtils2.formatNextMonth(new Date(System.currentTimeMillis()));
        items.add(new ChoiceInfo(context.getString(R.string.month_valid), time));
        time = DateUtils2.formatNextYear(new Date(System.currentTimeMillis()));
        items.add(new ChoiceInfo(context.getString(R.string.year_valid), time));
        items.add(new ChoiceInfo(context.getString(R.string.common_custom), ""));
        return items;
    }

    /**
     * The order matters because getAuthorityIndex returns positions in this list. Position 0 is
     * the broadest option (authority_max) and position 9 is authority_only_preview.
     */
    public static ArrayList<ChoiceInfo> getAuthorityItems(Context context) {
        ArrayList<ChoiceInfo> items = new ArrayList<>();
        if (context == null) return items;
        items.add(new ChoiceInfo(context.getString(R.string.authority_max)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_preview)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_upload)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_preview_download)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_preview_download_share)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_preview_update)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_preview_upload)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_update_upload)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_only_download)));
        items.add(new ChoiceInfo(context.getString(R.string.authority_only_preview)));
        return items;
    }

    /**
     * Maps a combination of flags to a position in getAuthorityItems by testing exact patterns in
     * turn. For example, canDownload and canShare set with the others clear returns 4, which is
     * authority_preview_download_share. It returns -1 when no flag is set and 100 when no pattern
     * matches.
     */
    public static int getAuthorityIndex(boolean canPreview, boolean canDownload, boolean canShare,
            boolean canUpload, boolean canUpdate, boolean canDelete) {
        int index = -1;
        if (!canPreview && !canDownload && !canShare && !canUpload && !canUpdate && !canDelete) {
            return index;
        }
        // canPreview is not tested here. The earlier check guarantees that some flag is set, so
        // reaching this point with the other five clear means only preview is set.
        if (!canDownload && !canShare && !canUpload && !canUpdate && !canDelete) {
            return 9;
        }
        if (canDownload && !canShare && !canUpload && !canUpdate && !canDelete) {
            return 8;
        }
        if (!canDownload && !canShare && canUpload && !canUpdate && !canDelete) {
            return 7;
        }
        if (!canDownload && !canShare && !canUpload && canUpdate && !canDelete) {
            return 6;
        }
        if (!canDownload && !canShare && canUpload && canUpdate && !canDelete) {
            return 5;
        }
        if (canDownload && canShare && !canUpload && !canUpdate && !canDelete) {
            return 4;
        }
        if (canDownload && !canShare && !canUpload && canUpdate && !canDelete) {
            return 3;
        }
        if (!canDownload && canShare && canUpload && canUpdate && !canDelete) {
            return 2;
        }
        if (canDownload && canShare && canUpload && canUpdate && !canDelete) {
            return 1;
        }
        if (canDownload && canShare && canUpload && canUpdate && canDelete) {
            return 0;
        }
        // This value is outside the range 0 to 9 that the list covers, so callers can tell that no
        // pattern matched.
        return 100;
    }

    /**
     * Matches the given label against each option's localized string, and the first match wins. A
     * null context, a null text, an unmatched text or authority_none all return a bean on which no
     * setter was called. Each matching branch sets its own flags and returns at once, so no other
     * branch changes the result.
     */
    public static SendShareModel.PermissionsBean getPermission(Context context,
            CharSequence text) {
        SendShareModel.PermissionsBean permissionsBean = new SendShareModel.PermissionsBean();
        if (context == null) {
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_none))) {
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_only_preview))) {
            permissionsBean.setCan_preview(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_only_download))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_download(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_preview_download))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_download(true);
            permissionsBean.setCan_upload(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_preview_download_share))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_download(true);
            permissionsBean.setCan_share(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_preview_update))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_upload(true);
            permissionsBean.setCan_update(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_preview_upload))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_upload(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_update_upload))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_update(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_upload))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_share(true);
            permissionsBean.setCan_upload(true);
            permissionsBean.setCan_update(true);
            return permissionsBean;
        }
        if (TextUtils.equals(text, context.getString(R.string.authority_preview))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_share(true);
            permissionsBean.setCan_upload(true);
            permissionsBean.setCan_download(true);
            permissionsBean.setCan_update(true);
            return permissionsBean;
        }
        // This is the only branch that sets can_delete. It falls through to the shared return
        // instead of returning inside the branch.
        if (TextUtils.equals(text, context.getString(R.string.authority_max))) {
            permissionsBean.setCan_preview(true);
            permissionsBean.setCan_share(true);
            permissionsBean.setCan_upload(true);
            permissionsBean.setCan_download(true);
            permissionsBean.setCan_update(true);
            permissionsBean.setCan_delete(true);
        }
        return permissionsBean;
    }
}
