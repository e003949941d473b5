/*
 * Screen for picking a destination folder: it hosts a folder-browsing fragment, and its select
 * action returns the chosen folder to the caller as a result. While open it follows uploads
 * already running in the shared Uploader, counting them down as each finishes or fails and showing
 * the remaining count as the toolbar subtitle. Listeners are registered in onCreate and removed in
 * onDestroy under the same tags.
 */
package com.dranovio.box.modules.object.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lzy.okgo.model.Progress;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.upload.UploadListener;
import com.dranovio.box.server.upload.UploadTask;

import java.util.ArrayList;
import java.util.List;

@TypeId(R.layout.activity_file_select)
public class FileSelectActivity extends BaseActivity {


    FrameLayout viewContainer;
    TextView tvCreateFolder;
    TextView tvSelect;

    private SelectObjectFragment fragment;
    private int uploadCount;
    private List<UploadTask<String>> tasks;
    private ArrayList<FolderListModel.EntriesBean> copyMoveIDs;

    /**
     * Prefixes the upload's own tag with this class name, so "abc" becomes
     * "FileSelectActivity_abc"; register and unRegister must build the same tag for the listener
     * to be removed.
     */
    private String getTag(String tag) {
        return FileSelectActivity.class.getSimpleName() + "_" + tag;
    }

    /**
     * Does nothing until the fragment has a toolbar; with 3 running uploads the subtitle reads the
     * uploading label, a hyphen and the count text formatted with 3, and at zero it is cleared.
     */
    private void showSubTitle() {
        TitleBar toolBar = fragment.toolBar;
        if (toolBar == null) {
            return;
        }
        if (uploadCount > 0) {
            toolBar.setSubTitleText(getString(R.string.uploading) + getString(R.string.hyphen) +
                    String.format(getString(R.string.count_files), uploadCount));
        } else {
            toolBar.setSubTitleText("");
        }
    }

    public void createFolder() {
        fragment.newFolder();
    }

    public ArrayList<FolderListModel.EntriesBean> getCopyMoveIDs() {
        return copyMoveIDs;
    }

    public TextView getTvCreateFolder() {
        return tvCreateFolder;
    }

    public TextView getTvSelect() {
        return tvSelect;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = SelectObjectFragment.getInstance(getString(R.string.workspace), true, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.viewContainer, fragment).show(fragment).commitAllowingStateLoss();
        tasks = new ArrayList<>();
        // Track only uploads that are currently running
        for (UploadTask task : Uploader.getInstance().getTaskMap().values()) {
            if (task.progress.status == Progress.LOADING) {
                tasks.add(task);
                task.register(new SimpleUploadListener(getTag(task.progress.tag)));
            }
        }
        uploadCount = tasks.size();
        // Null when the caller supplied no such extra, so users of getCopyMoveIDs must allow for
        // that.
        copyMoveIDs = getIntent().getParcelableArrayListExtra("COPY_MOVE_ID");
    }

    @Override
    protected void onDestroy() {
        for (UploadTask<String> task : tasks) {
            task.unRegister(getTag(task.progress.tag));
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the back key first; only when it does not consume it does the activity
        // close with RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.checkKeyDown(keyCode, event)) {
                return true;
            }
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the subtitle with the current count of running uploads.
        showSubTitle();
    }

    class SimpleUploadListener extends UploadListener<String> {

        public SimpleUploadListener(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {

        }

        /**
         * Errors and completions both count as a running upload ending; start, progress and
         * removal leave the count alone.
         */
        @Override
        public void onError(Progress progress) {
            uploadCount--;
            showSubTitle();
        }

        @Override
        public void onFinish(String s, Progress progress) {
            uploadCount--;
            showSubTitle();
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }


    /**
     * Builds a new entry from the fragment's current root id, type and root folder id, returns it
     * under the ITEM extra with RESULT_OK, and closes; the cast selects the Parcelable overload of
     * putExtra.
     */
    public void selectPath() {
        Intent intent = new Intent();
        FolderListModel.EntriesBean item = new FolderListModel.EntriesBean();
        item.setId(String.valueOf(fragment.rootId));
        item.setType(fragment.type);
        item.setRoot_folder_id(fragment.rootFolderId);
        intent.putExtra("ITEM", (Parcelable) item);
        setResult(RESULT_OK, intent);
        finish();
    }

}
