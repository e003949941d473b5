/*
 * Handles the confirm item of the delete sheet: shows the preview screen's loading indicator, then
 * runs the deletion on a new background thread.
 */
package com.dranovio.box.modules.preview.ui;

import com.dranovio.iosdialog.ActionSheetDialog;

class DeleteConfirmListener implements ActionSheetDialog.OnSheetItemClickListener {
    final DeleteSheetListener sheetListener;

    DeleteConfirmListener(DeleteSheetListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public void onClick(int which) {
        sheetListener.activity.showLoading();
        new Thread(new DeleteRunnable(this)).start();
    }
}
