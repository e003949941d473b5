package com.dranovio.box.modules.filepicker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.modules.filepicker.utils.Orientation;
import com.dranovio.iosdialog.ActionSheetDialog;

/**
 * The way into the picker: a sheet asks for pictures and videos or for documents, each opened
 * once storage may be read. The extras of the starting intent (e.g. "ITEM", the target folder)
 * travel on to the picker, and the picker's result comes back to the caller.
 */
public class PickerHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showChoices();
        }
    }

    private void showChoices() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addSheetItem(getString(R.string.images), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PickerHomeActivityPermissionsDispatcher.onPickPhotoWithPermissionCheck(PickerHomeActivity.this);
                    }
                });
        dialog.addSheetItem(getString(R.string.str_choose_file), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PickerHomeActivityPermissionsDispatcher.onPickDocWithPermissionCheck(PickerHomeActivity.this);
                    }
                });
        dialog.show();
    }

    /** Pictures and videos, all in one grid, plus the all-files tab. */
    void onPickPhoto() {
        FilePickerBuilder builder = FilePickerBuilder.getInstance()
                .enableDocSupport(false)
                .enableVideoPicker(true)
                .showFolderView(false)
                .withOrientation(Orientation.UNSPECIFIED);
        forwardExtras(builder).pickAllFile(this);
    }

    /** Pictures, one tab per document type, plus the all-files tab. */
    void onPickDoc() {
        FilePickerBuilder builder = FilePickerBuilder.getInstance()
                .enableDocSupport(true)
                .showFolderView(false)
                .withOrientation(Orientation.UNSPECIFIED);
        forwardExtras(builder).pickAllFile(this);
    }

    private FilePickerBuilder forwardExtras(FilePickerBuilder builder) {
        Intent intent = getIntent();
        if (intent != null && intent.getParcelableExtra("ITEM") != null) {
            builder.putParcelable("ITEM", intent.getParcelableExtra("ITEM"));
        }
        return builder;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PickerHomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FilePickerBuilder.REQUEST_CODE_PICK_FILE) {
            setResult(resultCode, data);
            finish();
        }
    }
}
