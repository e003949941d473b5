/*
 * Shows how much space the app's caches take next to free device storage, and wipes them on
 * request. loadSizeOfCache adds up two cache directories and a set of JSON response files in the
 * files directory. getJsonCacheSize also remembers that file list so clearJsonCache can delete it
 * later. cacheClear asks for confirmation in an action sheet, clears Glide's memory cache on the
 * main thread, then runs all disk deletions on a worker thread. That thread posts SUCCESS to the
 * handler, which dismisses the loading indicator and recomputes the sizes on the main thread.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.download.PreDownloadManager;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;
import java.io.FileFilter;

@TypeId(R.layout.activity_cache)
public class CacheActivity extends BaseActivity {
    /**
     * Filled by CacheActivity_ViewBinding, which also routes tvCacheClear's click to cacheClear.
     */
    TextView      tvDiskUsedFree;
    TextView      tvCacheClear;
    TitleBar      toolBar;

    /**
     * Set by each getJsonCacheSize call and read by the clearing worker, so deletion acts on the
     * files found during the last size computation rather than on a fresh listing.
     */
    private       File[]  jsonCacheFiles;
    /**
     * Message code the worker thread sends when clearing is done; the handler acts on no other
     * code.
     */
    public static final int SUCCESS = 10044;

    /**
     * Created with the Handler(Callback) constructor on the thread that builds the activity, so
     * its callback runs there and may touch views, which the worker thread must not. The
     * isFinishing/isDestroyed check skips UI work if the activity closed while clearing ran, and
     * returning true marks every message handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!CacheActivity.this.isFinishing() && !CacheActivity.this.isDestroyed()) {
                switch (msg.what) {
                    case SUCCESS:
                        dismissLoading();
                        loadSizeOfCache();
                        break;
                }
            }
            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    /**
     * Deletes each listed entry that still exists and is a regular file; a null or empty array
     * returns at once. The result of delete() is ignored, so a file that cannot be removed stays
     * and is counted again on the next size computation.
     */
    private void clearJsonCache(File[] jsonCacheFiles) {
        if (jsonCacheFiles == null || jsonCacheFiles.length <= 0) {
            return;
        }
        for (File cacheFile : jsonCacheFiles) {
            if (cacheFile.exists() && cacheFile.isFile()) {
                cacheFile.delete();
            }

        }
    }

    /**
     * Lists the files in getFilesDir() whose names start with one of four prefixes, stores that
     * list in jsonCacheFiles and returns the sum of their lengths in bytes. If the directory does
     * not exist it returns 0 and leaves jsonCacheFiles unchanged.
     */
    private long getJsonCacheSize(Context context) {
        long size = 0;
        File path = context.getFilesDir();
        if (path.exists()) {
            jsonCacheFiles = path.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    // Directories are excluded even when their names match, so clearJsonCache only
                    // receives regular files from here.
                    if (file.isFile()) {
                        String name = file.getName();
                        if (name.startsWith("ListFolderItems")
                                || name.startsWith("CheckFolders")
                                || name.startsWith("ListCollectionItems")
                                || name.startsWith("ListRecentFiles")) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            for (File cacheFile : jsonCacheFiles) {
                size += cacheFile.length();
            }
        }
        return size;
    }

    /**
     * Sets the title and back arrow, then computes sizes once; this first call is what fills
     * jsonCacheFiles before the clear button can be tapped.
     */
    private void initView() {
        setToolbarTitle(getString(R.string.cache));
        toolBar.setLeftImageResource(R.mipmap.ic_back);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        loadSizeOfCache();
    }

    private void loadSizeOfCache() {
        // Worked example: 3,000,000 bytes under FileUtils.getCachePath, 1,000,000 under
        // getCacheDir() and 24,000 in matching JSON files give sizeOfCache 4,024,000, which
        // formatFileSize turns into text for the first placeholder of text_cache.
        long sizeOfCache = FileUtils.getFileSize(FileUtils.getCachePath(this)) + FileUtils
                .getFileSize(getCacheDir().getAbsolutePath()) + getJsonCacheSize(this);
        long[] storageSpace = FileUtils.getStorageSpace();
        long freeSpace = 0;
        // Only a two-element result is used, with index 0 taken as free space; any other length
        // shows 0 free.
        if (storageSpace.length == 2) {
            freeSpace = storageSpace[0];
        }
        tvDiskUsedFree.setText(String.format(getString(R.string.text_cache), FileUtils.formatFileSize(this,
                sizeOfCache), FileUtils.formatFileSize(this, freeSpace)));
    }

    /**
     * Bound as the tvCacheClear click handler. Only selecting the red clear item starts any work;
     * cancelling the sheet changes nothing.
     */
    public void cacheClear() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle(getString(R.string.text_clear_cache));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(getString(R.string.clear), ActionSheetDialog.SheetItemColor.Red,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showLoading();
                        try {
                            // memory cache may only be cleared on the main thread
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                Glide.get(CacheActivity.this).clearMemory();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs every deletion in sequence off the main thread, as Glide's
                        // clearDiskCache requires. SUCCESS is sent only after the last step, so
                        // the size shown afterwards reflects all of them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(CacheActivity.this).clearDiskCache();
                                Downloader.getPreInstance().removeAll();
                                FileUtils.clearCacheDirectory(CacheActivity.this);
                                FileUtils.deleteRecursively(CacheActivity.this.getCacheDir().getAbsolutePath());
                                PreDownloadManager.getInstance().deleteAll();
                                // Uses the list from the last getJsonCacheSize call, not a new
                                // directory scan.
                                clearJsonCache(jsonCacheFiles);
                                DatabaseManager.getInstance().getDaoSession().getHttpCacheDao().deleteAll();
                                // Resets the three stored folder histories along with the cached
                                // data.
                                UserStoreData.putString("folders_uploaded_in_local_history", "");
                                UserStoreData.putString("folders_copied_in_local_history", "");
                                UserStoreData.putString("folders_move_in_local_history", "");
                                // Hands control back to the main thread; the handler dismisses
                                // loading and calls loadSizeOfCache, which also refreshes
                                // jsonCacheFiles.
                                handler.obtainMessage(SUCCESS).sendToTarget();
                            }
                        }).start();
                    }
                });
        dialog.show();
        // After show(), VdsAgent.isRightClass is checked against four view types in turn, and the
        // shown flag stops the chain at the first match, so at most one VdsAgent show call is made
        // for this dialog.
        boolean shown = false;
        if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }
}
