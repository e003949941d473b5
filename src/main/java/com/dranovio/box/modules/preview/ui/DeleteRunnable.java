/*
 * Runs on the worker thread started by the confirm listener and calls deleteFile with the sheet's
 * id and the current entry's type; deleteFile itself returns to the UI thread when it finishes.
 */
package com.dranovio.box.modules.preview.ui;

class DeleteRunnable implements Runnable {
    final DeleteConfirmListener confirmListener;

    DeleteRunnable(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void run() {
        DeleteSheetListener sheet = confirmListener.sheetListener;
        FilePreviewActivity activity = sheet.activity;
        activity.deleteFile(sheet.id, activity.entry.getType(), confirmListener.sheetListener.activity);
    }
}
