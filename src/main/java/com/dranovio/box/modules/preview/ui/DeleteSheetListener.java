/*
 * First step of the delete flow, attached to the Delete item of the More sheet: it opens a second
 * action sheet that asks the user to confirm, and the red item of that sheet hands off to
 * DeleteConfirmListener.
 */
package com.dranovio.box.modules.preview.ui;

import com.dranovio.box.R;
import com.dranovio.iosdialog.ActionSheetDialog;

class DeleteSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FilePreviewActivity activity;
    final String id;

    DeleteSheetListener(FilePreviewActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(int which) {
        ActionSheetDialog dialog = new ActionSheetDialog(activity);
        dialog.builder();
        dialog.setMessage(String.format(activity.getString(R.string.confirm_delete_hint), activity.getString(R.string.delete)));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The confirm item keeps this listener so the later steps can reach the activity and the
        // id that were fixed when the More sheet was built.
        dialog.addSheetItem(String.format(activity.getString(R.string.confirm_action),
                activity.getString(R.string.delete)),
                ActionSheetDialog.SheetItemColor.Red, new DeleteConfirmListener(this));
        dialog.show();
    }
}
