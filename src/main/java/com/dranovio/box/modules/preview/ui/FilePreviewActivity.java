/*
 * Shows one cloud file, or a swipeable set of images, and offers collect, share-link, rename,
 * delete, download and open-in-another-app actions. onCreate reads the item list and index from
 * the intent. bindData then fetches file info, collection state and permissions on a worker
 * thread, which posts REFRESH_UI and CHECK_TASK to mHandler on the main thread. For CHECK_TASK,
 * video and audio stream from a URL resolved on a worker thread, and Office files load from that
 * URL in a web view; other kinds download through the preview Downloader, or reuse an existing
 * task, and openFile shows them when SimpleDownloadListener reports completion. The field task
 * holds the one download whose listener this screen owns, and onFinish holds an action to run once
 * that download completes.
 */
package com.dranovio.box.modules.preview.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.tiagohm.markdownview.MarkdownView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.dranovio.box.ImageLoader;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.StatusBarUtil;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.comment.CommentActivity;
import com.dranovio.box.modules.home.Presenter.BaseObjectPresenter;
import com.dranovio.box.modules.object.controller.CollectionApiController;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.modules.share.ui.ShareLinkSettingsActivity;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.sdk.client.CollectionAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.download.DownloadListener;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.iosdialog.ActionSheetDialog;
import com.dranovio.iosdialog.AlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@TypeId(R.layout.activity_file_preview)
public class FilePreviewActivity extends BaseActivity {

    /**
     * Message codes for mHandler: SUCCESS carries a URL to play or show, FAILED turns the hint
     * into a retry button, CHECK_TASK carries the version to check, and REFRESH_UI redraws name,
     * size and icons.
     */
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int CHECK_TASK = 10866;
    public static final int REFRESH_UI = 110866;
    /**
     * These are values for onFinish, not message codes: they name the action to run once the
     * pending download finishes, and 0 means none. They share numbers with SUCCESS and FAILED but
     * are only ever stored in onFinish.
     */
    public static final int OPEN_WITH_3RD = 1;
    public static final int SAVE_TO_LOCAL = 2;
    /**
     * Boolean intent extra; when it is true, initData opens the comment screen 500 ms after start.
     */
    public static final String AUTO_COMMENT = "auto_comment";

    /**
     * Pending post-download action, either OPEN_WITH_3RD or SAVE_TO_LOCAL.
     * SimpleDownloadListener.onFinish resets it to 0 when it runs the action. While it is above 0,
     * checkTaskAndPreview downloads even the kinds it would otherwise mark as not previewable.
     */
    private int onFinish;

    View status;
    TitleBar titleBar;
    FrameLayout flFragmentContent;
    TextView tvCannotPreview;
    TextView tvFileInfo;
    ImageView ivCollection;
    ImageView ivSharedLink;
    ImageView ivMore;
    MarkdownView markdownView;
    WebView webView;
    PDFView pdfView;
    VideoPlayer videoPlayer;
    AudioPlayer audioPlayer;
    ViewPager vpImage;
    LinearLayout llLoading;


    /**
     * Items passed in the ITEM extra. For images this list is the pager's data, and entry is one
     * of its elements.
     */
    private ArrayList<FolderListModel.EntriesBean> entries;
    private String path;
    /**
     * The local copy being shown. It is set when a download finishes or when a finished task is
     * reused, and openWithThirdApp and saveToGallery read it.
     */
    private File file;
    private File officeFile;
    /**
     * URL returned by AppHelper.getUrlContent for streaming. openWithThirdApp falls back to it for
     * files that are not Office files.
     */
    private String mediaUrl;
    /**
     * Icon resource for the current name, set in checkTaskAndPreview. The SUCCESS case uses it to
     * choose between the video, audio and Office displays.
     */
    private int fileIcon;
    /**
     * The one download whose SimpleDownloadListener this screen has registered. Before another
     * task is registered, this one is unregistered, and in checkTask also paused, so progress from
     * an earlier page's download doesn't reach the UI.
     */
    private DownloadTask task;
    OrientationUtils orientationUtils;
    /**
     * True when the current file is Word, Excel or PowerPoint and is handled as a preview. It
     * changes the progress texts and makes checkTask restart a download instead of resuming it.
     */
    private boolean isOfficeFile;
    /**
     * The current item. updateFileInfo replaces it on the worker thread with the fetched data, and
     * the main thread reads it, so code that finishes later compares ids before using the result.
     */
    FolderListModel.EntriesBean entry;
    /**
     * Returned by finish(). It becomes RESULT_OK after a collect change, a rename or a delete.
     */
    private int resultCode = Activity.RESULT_CANCELED;
    /**
     * One view slot per entry, filled by MyPagerAdapter as pages are created. A slot stays null
     * until its page has been instantiated.
     */
    ImageView[] images;

    /**
     * Created on the main thread together with the activity, so every message posted from worker
     * threads is handled on the main looper.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Workers keep running after the screen closes, so messages can still arrive; they are
            // dropped once the activity is finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                return true;
            }
            switch (msg.what) {
                case SUCCESS:
                    String url = (String) msg.obj;
                    // 视频
                    if (R.mipmap.ic_file_video == fileIcon) {
                        videoPlayer.setVisibility(View.VISIBLE);
                        audioPlayer.setVisibility(View.GONE);
                        initVideo();
                        videoPlayer.setUp(url, false, new File(FileUtils.getCachePath(FilePreviewActivity.this)), "");
                    // 音频
                    } else if (R.mipmap.ic_file_audio == fileIcon) {
                        videoPlayer.setVisibility(View.GONE);
                        audioPlayer.setVisibility(View.VISIBLE);
                        audioPlayer.setUp(url, true, new File(FileUtils.getCachePath(FilePreviewActivity.this)), "");
                    // Office 文档
                    } else if (R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon || R.mipmap.ic_file_ppt == fileIcon) {
                        videoPlayer.setVisibility(View.GONE);
                        audioPlayer.setVisibility(View.GONE);
                        isOfficeFile = true;
                        if (url.startsWith("file://")) {
                            file = new File(url.substring(7));
                            openWithThirdApp();
                        } else {
                            webView.setVisibility(View.VISIBLE);
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setAppCacheEnabled(true);
                            webView.loadUrl(url);
                        }
                    }
                    llLoading.setVisibility(View.GONE);
                    break;
                case FAILED:
                    // Turns the hint into a retry control. A click disables it, which blocks
                    // double taps, and reruns initData, which rereads the extras and starts the
                    // whole fetch again.
                    tvCannotPreview.setEnabled(true);
                    tvCannotPreview.setText(R.string.refresh_token);
                    tvCannotPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvCannotPreview.setEnabled(false);
                            tvCannotPreview.setText(R.string.loading);
                            initData();
                        }
                    });
                    break;
                case CHECK_TASK:
                    // obj is the version from updateFileInfo, or -1 if it was never fetched. It is
                    // stored so that later downloads record it.
                    version = (Integer) msg.obj;
                    checkTaskAndPreview(entry.getName(), entry.getId(), version);
                    break;
                case REFRESH_UI:
                    // entry may have been replaced by the fetched data, so the name and size are
                    // drawn again.
                    String size = FileUtils.formatFileSize(FilePreviewActivity.this, entry.getSize());
                    tvFileInfo.setText(entry.getName() + getString(R.string.item_separator) + size);
                    titleBar.setTitle(entry.getName());
                    updateIcons();
                    break;
            }
            return true;
        }
    });
    /**
     * Permissions set by filePermissionCheck. All are false until it succeeds, which keeps the
     * Download, Save to gallery, Rename and Delete items out of the More sheet.
     */
    private boolean canDownload;
    private boolean canDelete;
    private boolean canUpdate;
    private boolean canShare;
    private boolean canPreview;
    /**
     * File version, -1 until updateFileInfo fetches it. checkVersion only compares versions above
     * 0.
     */
    private int version = -1;

    /**
     * 在主线程中执行
     */
    private void bindData() {
        // The title and info line first show what the passed entry holds. The worker thread then
        // fetches fresh data, which comes back through REFRESH_UI and CHECK_TASK.
        if (entry != null) {
            initView();
            String name = entry.getName();
            titleBar.setTitle(name);
            String size = FileUtils.formatFileSize(this, entry.getSize());
            tvFileInfo.setText(name + getString(R.string.item_separator) + size);

            // The id is captured now so that updateFileInfo can tell whether the page changed
            // before its result arrives.
            final String id = entry.getId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    updateFileInfo(id);
                }
            }).start();
        }
    }

    /**
     * Handles the Download menu item by putting the file into the main Downloader. Nothing happens
     * when the main Downloader already has a task for this id.
     */
    private void checkAddDownload(final FileSection itemData, final String name, final String id) {
        if (!Downloader.getInstance().hasTask(id)) {
            int fileIcon = FileUtils.getFileIconRes(name);
            // Office files always fetch anew, because a preview task for them holds a PDF
            // rendering, not the original file.
            if (R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon || R.mipmap.ic_file_ppt == fileIcon) {
                checkVersionAndAdd(itemData, name, id);
                return;
            } else if (Downloader.getPreInstance().hasTask(id)) {
                DownloadTask preDownloadTask = Downloader.getPreInstance().getTask(id);
                if (preDownloadTask.progress.status == Progress.FINISH) {
                    File file = new File(preDownloadTask.progress.filePath);
                    if (file.exists() && file.length() == itemData.t.getSize()) {
                        if (FileUtils.moveFile(file, FileUtils.getDownloadDirectory(this))) {
                            Downloader.getPreInstance().removeTask(id);
                            preDownloadTask.folder(FileUtils.getDownloadDirectory(this));
                            // After the move, the task's folder and path must point at the new
                            // location, or the restored record would name the old file.
                            preDownloadTask.progress.filePath
                                    = FileUtils.getDownloadDirectory(this) + File.separator + preDownloadTask.progress.fileName;
                            Downloader.restore(Downloader.getInstance(), preDownloadTask.progress).save();
                            this.file = new File(preDownloadTask.progress.filePath);
                            ToastUtil.showCustomToast(this, R.string.download_success);
                            return;
                        } else {
                            ToastUtil.showCenterToast(this, R.string.move_file_failed);
                            return;
                        }
                    }
                }
                // A preview task that is unfinished, has lost its file or has the wrong length is
                // discarded before a fresh main download is added.
                Downloader.getPreInstance().removeTask(id);
            }
            checkVersionAndAdd(itemData, name, id);
        }
    }

    /**
     * Tells whether a progress event belongs to the image page now shown, so events from other
     * pages' downloads are ignored. A TIFF page matches its PNG preview name, so page scan.tif
     * matches file scan.tif.png. Returns false when the pager or entries is null or the index is
     * out of range.
     */
    private boolean checkImageCurrent(Progress progress) {
        if (vpImage != null && entries != null) {
            int currentItem = vpImage.getCurrentItem();
            if (currentItem < entries.size()) {
                FolderListModel.EntriesBean entriesBean = entries.get(currentItem);
                if (TextUtils.equals(progress.fileName, entriesBean.getName())) {
                    return true;
                } else {
                    String suffix = FileUtils.getFileExtension(entriesBean.getName());
                    if ("tiff".equalsIgnoreCase(suffix) || "tif".equalsIgnoreCase(suffix)) {
                        return TextUtils.equals(progress.fileName, entriesBean.getName() + ".png");
                    }
                }
            }
        }
        return false;
    }

    private void checkTask(DownloadTask task) {
        checkTask(task, false);
    }

    /**
     * register 为 true 时，把下载监听切换到该任务上
     */
    private void checkTask(DownloadTask task, boolean register) {
        // Decides between opening, resuming and restarting a task. With register set, this
        // screen's listener moves to the task; the previous task is paused and unregistered first
        // unless it is the same task.
        File file = new File(task.progress.filePath);
        if (task.progress.status == Progress.FINISH && file.exists()) {
            // A finished task still needs the file length to equal totalSize. For example, a
            // 500-byte file against a totalSize of 1000 is partial, so the download restarts.
            if (file.length() == task.progress.totalSize) {
                this.file = file;
                openFile(file);
            } else {
                if (register) {
                    if (this.task != null && task != this.task) {
                        this.task.pause();
                        this.task.unRegister(getTag(this.task.progress.tag));
                    }
                    task.register(new SimpleDownloadListener(getTag(task.progress.tag)));
                    this.task = task;
                }
                ServerUtil.restartDownloadTask(this, task);
            }
        } else {
            if (register) {
                if (this.task != null && task != this.task) {
                    this.task.pause();
                    this.task.unRegister(getTag(this.task.progress.tag));
                }
                task.register(new SimpleDownloadListener(getTag(task.progress.tag)));
                this.task = task;
            }
            // A partial file of a non-Office task resumes. Office previews, and tasks whose file
            // doesn't exist, restart from zero.
            if (file.exists() && !isOfficeFile) {
                ServerUtil.startDownloadTask(this, task);
            } else {
                ServerUtil.restartDownloadTask(this, task);
            }
        }
    }

    /**
     * Chooses how to show the file once its version is known. It runs on the main thread from
     * CHECK_TASK, but the URL lookup for streaming runs on its own thread.
     */
    private void checkTaskAndPreview(String name, final String id, final int version) {
        fileIcon = FileUtils.getFileIconRes(name);
        // 视频、音频与 Office 文档
        if (R.mipmap.ic_file_video == fileIcon || R.mipmap.ic_file_audio == fileIcon
                || R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon
                || R.mipmap.ic_file_ppt == fileIcon) {
            DownloadTask task = Downloader.getInstance().getTask(id);
            // A finished main-download copy of a video or audio file plays from disk. Office files
            // always take the preview-URL path.
            if (task != null
                    && task.progress.status == Progress.FINISH
                    && R.mipmap.ic_file_word != fileIcon
                    && R.mipmap.ic_file_excel != fileIcon
                    && R.mipmap.ic_file_ppt != fileIcon) {
                checkVersion(version, task);
                mHandler.obtainMessage(SUCCESS, "file://" + task.progress.filePath).sendToTarget();
            } else {
                FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
                try {
                    String downloadUrl = fileAPI.downloadFileRequest(entry.getId(), null).buildRequest().getUrl();
                    String previewUrl = "";
                    // type is the preview format for the extension, or empty when there is none;
                    // in that case the preview URL stays empty.
                    String type = FileUtils.getFileType(FileUtils.getFileExtension(entry.getName()));
                    if (!TextUtils.isEmpty(type)) {
                        previewUrl = fileAPI.downloadFilePreviewRequest(entry.getId(), type, null).buildRequest().getUrl();
                    }
                    // Office files show the preview rendering, so the preview URL replaces the
                    // download URL. When there is no preview type this leaves the URL empty, and
                    // FAILED is sent.
                    if (R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon || R.mipmap.ic_file_ppt == fileIcon) {
                        isOfficeFile = true;
                        downloadUrl = previewUrl;
                    }
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        final String finalDownloadUrl = downloadUrl;
                        final String finalPreviewUrl = previewUrl;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 关键，获取生成的链接
                                mediaUrl = AppHelper.getUrlContent(FilePreviewActivity.this, finalDownloadUrl, finalPreviewUrl);
                                // An empty result counts as failure, and FAILED then offers a
                                // retry.
                                if (TextUtils.isEmpty(mediaUrl)) {
                                    mHandler.obtainMessage(FAILED).sendToTarget();
                                } else {
                                    mHandler.obtainMessage(SUCCESS, mediaUrl).sendToTarget();
                                }
                            }
                        }).start();
                    } else {
                        mHandler.obtainMessage(FAILED).sendToTarget();
                    }
                } catch (BoxException e) {
                    mHandler.obtainMessage(FAILED).sendToTarget();
                }
            }

        } else {
            // An existing task is checked in the main downloader first, then in the preview
            // downloader. The previous page's task lets go of this screen's listener first.
            if (task != null) {
                task.unRegister(getTag(task.progress.tag));
            }
            if (Downloader.getInstance().hasTask(id)) {
                task = Downloader.getInstance().getTask(id);
                if (task != null && task.progress != null) {
                    checkVersion(version, task);
                    return;
                }
            } else if (Downloader.getPreInstance().hasTask(id)) {
                task = Downloader.getPreInstance().getTask(id);
                if (task != null && task.progress != null) {
                    checkVersion(version, task);
                    return;
                }
            }
            // The kinds listed here get only a cannot-preview hint instead of a download, unless
            // an onFinish action is pending.
            List<Integer> fileIcons = new ArrayList<>();
            fileIcons.add(R.mipmap.ic_file_zip);
            fileIcons.add(R.mipmap.ic_file_unknown);
            fileIcons.add(R.mipmap.ic_file_numbers);
            fileIcons.add(R.mipmap.ic_file_pages);
            fileIcons.add(R.mipmap.ic_file_keynote);

            // 不支持预览的文件格式
            if (fileIcons.contains(fileIcon) && onFinish <= 0) {
                String suffix = FileUtils.getFileExtension(name);
                if (!TextUtils.isEmpty(suffix)) {
                    // The dot is added only when a suffix exists, so zip becomes .zip, while a
                    // name without an extension leaves it empty.
                    suffix = "." + suffix;
                }
                tvCannotPreview.setText(String.format(getString(R.string.file_cannot_be_previewed), suffix));
            } else {
                // Stores the new preview task, or null if building the request failed.
                task = addDownloadPreTask(version);
            }
        }
    }

    /**
     * Builds and starts a download in the preview Downloader. Office files fetch a PDF rendering
     * named name.pdf, TIFF files a PNG rendering named name.png, and other files the original. The
     * task is saved with the entry as extra1 and the version as extra2, which checkVersion
     * compares later. Returns null on BoxException, and then no download is started.
     */
    private DownloadTask addDownloadPreTask(final int version) {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        GetRequest request;
        String filename = entry.getName();
        try {
            ApiRequest apiRequest;
            int fileIcon = FileUtils.getFileIconRes(entry.getName());
            if (R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon || R.mipmap.ic_file_ppt == fileIcon) {
                apiRequest = fileAPI.downloadFilePreviewRequest(entry.getId(), "pdf", null);
                filename += ".pdf";
                isOfficeFile = true;
            } else {
                String extension = FileUtils.getFileExtension(entry.getName());
                if ("tiff".equalsIgnoreCase(extension) || "tif".equalsIgnoreCase(extension)) {
                    apiRequest = fileAPI.downloadFilePreviewRequest(entry.getId(), "png", null);
                    filename += ".png";
                } else {
                    apiRequest = fileAPI.downloadFileRequest(entry.getId(), null);
                }
            }

            // The request is tagged with the file id and sends the user's Authorization and
            // As-User headers.
            request = OkGo.get(apiRequest.buildRequest().getUrl())
                    .tag(entry.getId())
                    .headers("Authorization", UserStoreData.getIns().getUserAuthorization())
                    .headers("As-User", String.valueOf(UserStoreData.getIns().getUserId()));
            // Preview downloads go to Downloader.getPreInstance(), which onDestroy pauses, while
            // the main instance holds the user's downloads.
            DownloadTask task = Downloader.request(Downloader.getPreInstance(),
                    entry.getId(), request);
            DownloadTask savedTask = task.fileName(filename).extra1(entry).extra2(version).save();
            // totalSize is set from the entry so that checkTask can compare the finished file's
            // length against it.
            savedTask.progress.totalSize = entry.getSize();
            // The listener moves from any earlier task to this one, so only this download updates
            // the screen.
            if (this.task != null && this.task != savedTask) {
                this.task.unRegister(getTag(this.task.progress.tag));
            }
            savedTask.register(new SimpleDownloadListener(getTag(savedTask.progress.tag)));
            ServerUtil.startDownloadTask(this, savedTask);
            return task;
        } catch (BoxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks before using a task saved for another version. The stored version is extra2, taken as 0
     * when absent, and the dialog appears only when version is above 0 and differs from it. So
     * stored 2 with current 3 asks, while current -1 (not yet fetched) goes straight to checkTask.
     */
    private void checkVersion(final int version, final DownloadTask task) {
        // 版本不一致时询问是否重新下载
        if (version != (task.progress.extra2 == null ? 0 : (Integer) task.progress.extra2) && version > 0) {
            AlertDialog confirmDialog = new AlertDialog(this);
            confirmDialog.builder();
            confirmDialog.setMessage(getString(R.string.file_version_not_same_note));
            confirmDialog.setPositiveButton(getString(R.string.action_re_download), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-download records the new version on the task before restarting, so the
                    // next check matches.
                    task.progress.extra2 = version;
                    ServerUtil.restartDownloadTask(FilePreviewActivity.this, task);
                    task.register(new SimpleDownloadListener(getTag(task.progress.tag)));
                }
            });
            confirmDialog.setNegativeButton(getString(R.string.continue_preview), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkTask(task, true);
                }
            });
            confirmDialog.show();
        } else {
            checkTask(task, true);
        }
    }

    /**
     * Fetches the current file details asynchronously, then adds a main download stamped with the
     * fresh version. The TIFF check reads the current entry's name and then fetches the PNG
     * rendering instead of the original. Any status other than 200 or 201 goes to
     * handleOutputAsync, whose refresh reruns this method.
     */
    private void checkVersionAndAdd(final FileSection itemData, final String name, final String id) {
        showLoading();
        try {
            FileAPIController.getFile(id, new ApiCallback<FileAPI.GetFileOutput>() {
                @Override
                public void onAPIResponse(FileAPI.GetFileOutput output) throws BoxException {
                    // The loading indicator is dismissed before the status is checked, so every
                    // response ends it.
                    dismissLoading();
                    if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                        FolderListModel.EntriesBean entriesBean = new Gson().fromJson(output.getResponseContent(),
                                FolderListModel.EntriesBean.class);
                        version = entriesBean.getVersion();
                        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
                        String suffix = FileUtils.getFileExtension(entry.getName());
                        GetRequest request;
                        ApiRequest apiRequest;
                        if ("tiff".equalsIgnoreCase(suffix) || "tif".equalsIgnoreCase(suffix)) {
                            apiRequest = fileAPI.downloadFilePreviewRequest(entry.getId(), "png", null);
                        } else {
                            apiRequest = fileAPI.downloadFileRequest(id, null);
                        }
                        request = OkGo.get(apiRequest.buildRequest().getUrl())
                                .tag(id)
                                .headers("Authorization", UserStoreData.getIns().getUserAuthorization())
                                .headers("As-User", String.valueOf(UserStoreData.getIns().getUserId()));
                        DownloadTask task = Downloader.request(Downloader.getInstance(),
                                id, request).fileName(name).extra1((Serializable) itemData.t).extra2(version).save();
                        task.progress.totalSize = itemData.t.getSize();
                        ServerUtil.startDownloadTask(FilePreviewActivity.this, task);
                    } else {
                        handleOutputAsync(output, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                checkVersionAndAdd(itemData, name, id);
                            }
                        });
                    }
                }
            });
        } catch (BoxException e) {
            dismissLoading();
            e.printStackTrace();
            ToastUtil.showCenterToast(this, R.string.error_occurred);
        }
    }

    private void comment() {
        Intent intent;
        intent = new Intent(FilePreviewActivity.this, CommentActivity.class);
        intent.putExtra("id", entry.getId());
        intent.putExtra("name", entry.getName());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Fetches the user's permissions for one file into the can flags; it runs synchronously on the
     * worker thread. id must parse as a long, since Long.valueOf throws NumberFormatException
     * otherwise. Flags change only for a returned model with a matching ID, and only while id is
     * still the current entry's, so a late reply for another page is ignored. A 401 goes to
     * handleOutput, whose refresh reruns this check; other statuses leave the flags unchanged.
     */
    private void filePermissionCheck(final String id, final FileAPI fileAPI) throws BoxException {
        FileAPI.CheckFilesInput checkFilesInput = new FileAPI.CheckFilesInput();
        checkFilesInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        List<Long> fileIDs = new ArrayList<>();
        fileIDs.add(Long.valueOf(id));
        checkFilesInput.setFileIDs(fileIDs);
        FileAPI.CheckFilesOutput output = fileAPI.checkFiles(checkFilesInput);
        if (output.getStatueCode() == 200) {
            List<Types.CheckModel> checkModels = output.getFiles();
            if (checkModels != null && checkModels.size() > 0) {
                for (Types.CheckModel model : checkModels) {
                    if (id.equalsIgnoreCase(String.valueOf(model.getID()))) {
                        Types.PermissionsModel permissionsModel = model.getPermissions();
                        if (permissionsModel != null && id.equals(entry.getId())) {
                            canDelete = permissionsModel.getCanDelete();
                            canDownload = permissionsModel.getCanDownload();
                            canUpdate = permissionsModel.getCanUpdate();
                            canShare = permissionsModel.getCanShare();
                            canPreview = permissionsModel.getCanPreview();
                        }
                    }
                }
            }
        } else if (output.getStatueCode() == 401) {
            handleOutput(output, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    try {
                        filePermissionCheck(id, fileAPI);
                    } catch (BoxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Listener key for a task, so getTag("42") gives FilePreviewActivity_42. register and
     * unRegister must use the same key, which is why every call builds it from the task's progress
     * tag.
     */
    private String getTag(String id) {
        return FilePreviewActivity.class.getSimpleName() + "_" + id;
    }

    /**
     * Reads ITEM, PATH and INDEX from the extras; INDEX defaults to 0. Returns early, skipping the
     * auto-comment step, when the list is null or the index is past its end. Image files get the
     * pager, and other files are bound at once. FAILED also uses this method as its retry action.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            entries = bundle.getParcelableArrayList("ITEM");
            path = bundle.getString("PATH");
            Integer position = bundle.getInt("INDEX");
            if (entries == null || entries.size() <= position) {
                return;
            }
            entry = entries.get(position);

            // 图片
            if (entry != null && FileUtils.getFileIconRes(entry.getName()) == R.mipmap.ic_file_image) {
                vpImage.setVisibility(View.VISIBLE);
                MyPagerAdapter adapter;
                // images is sized once to the entry count, the same value getCount returns, so
                // adapter positions index it directly.
                images = new ImageView[entries.size()];
                adapter = new MyPagerAdapter();
                vpImage.setAdapter(adapter);
                vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each page switch makes the newly shown image the current entry and
                        // fetches its info and download again.
                        entry = entries.get(position);
                        bindData();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // ViewPager calls onPageSelected only when the item changes from 0. So INDEX 3
                // binds through the listener, while INDEX 0 needs the explicit bindData below.
                vpImage.setCurrentItem(position);

                if (position == 0) {
                    entry = entries.get(0);
                    bindData();
                }

            } else {
                bindData();
            }
        }
        if (intent.getBooleanExtra(AUTO_COMMENT, false)) {
            // Posted to the title bar's queue with a 500 ms delay.
            titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    comment();
                }
            }, 500);
        }
    }

    /**
     * The status spacer is 0 high below KitKat and the status bar height otherwise. It gets the
     * default colour only when clearStatusBarLightMode returns 0. Back finishes the screen, and
     * the comment action opens CommentActivity.
     */
    private void initTitle() {
        int height = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? 0 : UiUtil.getStatusBarHeight(getResources());
        ViewGroup.LayoutParams statusParam = status.getLayoutParams();
        statusParam.height = height;

        int result = StatusBarUtil.clearStatusBarLightMode(this);
        if (result == 0) {
            status.setBackgroundColor(getResources().getColor(R.color.status_bar_color_default));
        }

        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle(R.string.loading);
        titleBar.addAction(new TitleBar.IconAction(R.drawable.ic_comment) {
            @Override
            public void performAction(View view) {
                comment();
            }
        });
    }

    /**
     * Sets up rotation and fullscreen for the video player each time a video is set up. The second
     * click listener on the fullscreen button replaces the first, so a click rotates and opens
     * window fullscreen with the action bar and status bar hidden.
     */
    private void initVideo() {
        // 加载旋转配置
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //设置旋转
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(FilePreviewActivity.this, true, true);

            }
        });
        //关闭全屏动画
        videoPlayer.setShowFullAnimation(false);

        // 锁屏横屏
        videoPlayer.setLockLand(true);

        //根据视频尺寸，自动选择横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(true);
    }

    private void initView() {
        tvCannotPreview.setText(R.string.loading);
        updateIcons();
    }

    /**
     * Worker-thread step after bindData: it fetches file details, collection state and
     * permissions, then posts REFRESH_UI and CHECK_TASK. Each result is applied only if id still
     * matches entry, since the user may have swiped to another image in the meantime. A 401 at
     * either API call hands off to handleOutput, whose refresh reruns this method, and returns. A
     * BoxException still posts CHECK_TASK with the current version, so a preview attempt still
     * follows.
     */
    private void updateFileInfo(final String id) {
        try {
            FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
            FileAPI.GetFileInput getFileInput = new FileAPI.GetFileInput();
            getFileInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            OutputModel output = fileAPI.getFile(id, getFileInput);
            if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                FolderListModel.EntriesBean fetched = new Gson().fromJson(output.getResponseContent(), FolderListModel.EntriesBean.class);
                // A page change since this call started makes the result stale.
                if (!id.equals(entry.getId())) {
                    return;
                }
                entry = fetched;
                // The fetched entry gets the type file so that deleteFile and the collection calls
                // take the file route.
                entry.setType("file");
                version = entry.getVersions();

                FolderListModel.EntriesBean.Path_collection path_collection = entry.getPath_collection();
                if (path_collection != null) {
                    path = FileUtils.buildPathString(getString(R.string.root_string), path_collection);
                }
            } else if (output.getStatueCode() == 401) {
                handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        updateFileInfo(id);
                    }
                });
                return;
            }

            // Asks the collection whose id is stored under collections_id whether it holds this
            // one file.
            List<Long> ids = new ArrayList<>();
            ids.add(Long.valueOf(id));

            // 判断该文件是否已收藏
            output = CollectionApiController.listCollectionItemsSync(
                    UserStoreData.getString("collections_id"),
                    null, null, ids);
            // Any status other than 200 or 401 leaves the collected flag as it was.
            if (output.getStatueCode() == 200) {
                FolderListModel model = new Gson().fromJson(output.getResponseContent(),
                        FolderListModel.class);
                boolean collectioned = false;
                if (model != null) {
                    List<FolderListModel.EntriesBean> collections = model.getEntries();
                    if (collections != null && collections.size() > 0) {
                        for (int i = 0; i < collections.size(); i++) {
                            if (id.equals(collections.get(i).getId())) {
                                collectioned = true;
                                break;
                            }
                        }
                    }
                }
                if (!id.equals(entry.getId())) {
                    return;
                }
                entry.setCollectioned(collectioned);
            } else if (output.getStatueCode() == 401) {
                handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        updateFileInfo(id);
                    }
                });
                return;
            }
            // An existing main download gets the refreshed entry as extra1.
            if (Downloader.getInstance().hasTask(id)) {
                DownloadTask normalTask = Downloader.getInstance().getTask(id);
                normalTask.extra1(entry).save();
            }

            filePermissionCheck(id, fileAPI);

            // Checked again because filePermissionCheck makes a network call, and the page can
            // change while it runs.
            if (!id.equals(entry.getId())) {
                return;
            }
            mHandler.obtainMessage(REFRESH_UI).sendToTarget();

            mHandler.obtainMessage(CHECK_TASK, version).sendToTarget();

        } catch (BoxException e) {
            e.printStackTrace();

            mHandler.obtainMessage(CHECK_TASK, version).sendToTarget();
        }
    }

    /**
     * Shows the cancel icons when the entry is collected or has a shared link. initView,
     * REFRESH_UI and the share-link result call it after the state changes.
     */
    private void updateIcons() {
        if (entry.isCollectioned()) {
            ivCollection.setImageResource(R.drawable.ic_collection_cancel);
        } else {
            ivCollection.setImageResource(R.drawable.ic_collection);
        }
        if (entry.isHas_shared_link()) {
            ivSharedLink.setImageResource(R.drawable.ic_link_cancel);
        } else {
            ivSharedLink.setImageResource(R.drawable.ic_link);
        }
    }

    /**
     * Toggles the current entry in the user's collection. Removal treats 200, 204 and 404 as done,
     * so an item that is already absent counts as removed. Adding treats 200, 201 and 409 as done,
     * so an item that is already present counts as added. Other statuses go to handleOutputAsync,
     * whose refresh reruns this method, which reads isCollectioned again. Success sets RESULT_OK.
     */
    public void collection() {
        String id = UserStoreData.getString("collections_id");
        ApiCallback<OutputModel> callback;
        showLoading();
        if (entry.isCollectioned()) {
            callback = new ApiCallback<OutputModel>() {
                @Override
                public void onAPIResponse(OutputModel output) {
                    dismissLoading();
                    if (output.getStatueCode() == 204
                            || output.getStatueCode() == 200
                            || output.getStatueCode() == 404) {
                        entry.setCollectioned(false);
                        ivCollection.setImageResource(R.drawable.ic_collection);
                        resultCode = Activity.RESULT_OK;
                    } else {
                        handleOutputAsync(output, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                collection();
                            }
                        });
                    }
                }
            };
            try {
                CollectionApiController.deleteCollectionItems(id,
                        entry.getId(), entry.getType(), callback);
            } catch (BoxException e) {
                dismissLoading();
                e.printStackTrace();
                ToastUtil.showCenterToast(this, R.string.error_occurred);
            }
        } else {
            ApiCallback<CollectionAPI.CreateCollectionItemsOutput> callback2 = new ApiCallback<CollectionAPI.CreateCollectionItemsOutput>() {
                @Override
                public void onAPIResponse(CollectionAPI.CreateCollectionItemsOutput output) {
                    dismissLoading();
                    if (output.getStatueCode() == 201
                            || output.getStatueCode() == 200
                            || output.getStatueCode() == 409) {
                        entry.setCollectioned(true);
                        ivCollection.setImageResource(R.drawable.ic_collection_cancel);
                        resultCode = Activity.RESULT_OK;
                    } else {
                        handleOutputAsync(output, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                collection();
                            }
                        });
                    }
                }
            };
            try {
                CollectionApiController.createCollectionItems(id,
                        entry.getId(), entry.getType(), callback2);
            } catch (BoxException e) {
                dismissLoading();
                e.printStackTrace();
                ToastUtil.showCenterToast(this, R.string.error_occurred);
            }
        }
    }

    /**
     * Deletes synchronously, so it runs on the worker thread that DeleteConfirmListener starts.
     * The type file uses the file API; any other type uses the folder API. On a 2xx status the
     * main and preview download tasks for the id are removed together with their files, and the UI
     * thread then closes the screen with RESULT_OK. Other statuses go to the given activity's
     * handleOutput, whose refresh calls this method again.
     */
    public void deleteFile(final String id, final String type, final BaseActivity activity) {
        OutputModel outputModel;
        if ("file".equals(type)) {
            outputModel = FileAPIController.deleteFile(id);
        } else {
            outputModel = FolderAPIController.deleteFolder(id);
        }
        if (outputModel.getStatueCode() >= 200 && outputModel.getStatueCode() < 300) {
            if ("file".equals(type)) {
                DownloadTask normalTask = Downloader.getInstance().getTask(id);
                DownloadTask preTask = Downloader.getPreInstance().getTask(id);
                if (normalTask != null) {
                    normalTask.remove(true);
                }
                if (preTask != null) {
                    preTask.remove(true);
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    ToastUtil.showCustomToast(activity, R.string.action_delete_success);
                    resultCode = Activity.RESULT_OK;
                    finish();
                }
            });
        } else {
            activity.handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    deleteFile(id, type, activity);
                }
            });
        }
    }

    /**
     * setResult has to come before super.finish for the caller to receive the code. The code stays
     * RESULT_CANCELED unless an action changed it.
     */
    @Override
    public void finish() {
        setResult(resultCode);
        super.finish();
    }

    /**
     * Builds the More sheet from the current entry and the permission flags; with no entry, the
     * title and time show the loading text and id is 0. Items appear only as the flags allow:
     * Download when canDownload holds and no main task exists, Save to gallery for a local jpg,
     * png, bmp, gif or webp file in the image pager, Rename with canUpdate, and Delete with
     * canDelete.
     */
    public void more() {
        long size = 0;
        String name;
        String id;
        String updateTime;
        if (entry != null) {
            size = entry.getSize();
            updateTime = entry.getUpdated_at();
            name = entry.getName();
            id = entry.getId();
        } else {
            updateTime = name = getString(R.string.loading);
            id = "0";
        }

        String subtitle = FileUtils.formatFileSize(this, size);
        subtitle = DateUtils2.formatRelativeTime(this, DateUtils2.parseUtc(updateTime).getTime()) + getString(R.string.item_separator) + subtitle;
        final ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle(name);
        dialog.setMessage(subtitle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (canDownload && !Downloader.getInstance().hasTask(id)) {
            dialog.addSheetItem(getString(R.string.download), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    checkAddDownload(new FileSection(entry), entry.getName(), id);
                }
            });
        }
        if (file != null && file.exists() && vpImage.getVisibility() == View.VISIBLE) {
            String lowerName = file.getName().toLowerCase();
            if ((lowerName.endsWith(".jpg") || lowerName.endsWith(".png")
                    || lowerName.endsWith(".bmp") || lowerName.endsWith(".gif")
                    || lowerName.endsWith(".webp")) && canDownload) {
                dialog.addSheetItem(getString(R.string.action_save_to_gallery),
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                FilePreviewActivityPermissionsDispatcher.saveToGalleryWithPermissionCheck(FilePreviewActivity.this);
                            }
                        });
            }
        }
        if (canUpdate) {
            dialog.addSheetItem(getString(R.string.rename),
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Intent intent = new Intent(FilePreviewActivity.this, RenameNewFolderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("operator_file_section", new FileSection(entry));
                            bundle.putString("type", "TYPE_RENAME");
                            intent.putExtras(bundle);
                            // onActivityResult matches 3011, and a returned name then updates the
                            // title.
                            startActivityForResult(intent, 3011);
                        }
                    });
        }
        if (canDelete) {
            dialog.addSheetItem(getString(R.string.delete),
                    ActionSheetDialog.SheetItemColor.Red, new DeleteSheetListener(this, id));
        }
        dialog.show();
    }

    /**
     * Request 3011 comes back from rename and 6011 from the share-link settings. Both act only on
     * RESULT_OK, and rename also needs data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 重命名
            case 3011:
                if (resultCode == RESULT_OK && data != null) {
                    titleBar.setTitle(data.getStringExtra("name"));
                    this.resultCode = Activity.RESULT_OK;
                }
                break;
            // 分享链接
            case 6011:
                if (resultCode == Activity.RESULT_OK) {
                    entry.setHas_shared_link(true);
                    updateIcons();
                }
                break;
        }
    }

    /**
     * Leaves video fullscreen first: rotation goes back to portrait, and when GSYVideoManager
     * reports that it closed a window fullscreen, the press is consumed instead of closing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * In landscape the status spacer's height is set to 0; in portrait it gets the status bar
     * height again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                ViewGroup.LayoutParams params = status.getLayoutParams();
                params.height = 0;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                status.getLayoutParams().height = UiUtil.getStatusBarHeight(getResources());
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * initTitle must run first, because initData can post the auto-comment action to titleBar.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        initTitle();
        initData();

    }

    /**
     * Releases the players and their cache, pauses every preview download and drops this screen's
     * listener, so the download holds no callback into the destroyed activity. Main Downloader
     * tasks are not paused.
     */
    @Override
    protected void onDestroy() {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
        audioPlayer.clearCurrentCache();
        super.onDestroy();
        Downloader.getPreInstance().pauseAll();
        if (task != null) {
            task.unRegister(getTag(task.progress.tag));
        }
    }

    /**
     * Shows a dialog with the storage-permission-denied note.
     */
    void onNeverAsk() {
        UiUtil.showConfirmDialog(this, getString(R.string.storage_permission_deny_note));
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Forwards the result so that saveToGalleryWithPermissionCheck can go on after the user
     * answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FilePreviewActivityPermissionsDispatcher.onRequestPermissionsResult(FilePreviewActivity.this,
                requestCode, grantResults);
    }

    /**
     * Shows a local file in the view its kind needs and returns whether it counts as opened. apk,
     * md or markdown and svg are checked by extension first and return true at once. An apk goes
     * to the installer, and the hint becomes a button that tries again.
     */
    public boolean openFile(final File file) {
        if (!file.exists()) {
            tvCannotPreview.setText(R.string.access_file_fail);
            return false;
        }
        String extension = FileUtils.getFileExtension(file.getName());
        if ("apk".equals(extension)) {
            FileUtils.openLocalFile(this, file);
            tvCannotPreview.setText(R.string.install_package_hint);
            tvCannotPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.openLocalFile(FilePreviewActivity.this, file);
                }
            });
            return true;
        } else if ("md".equals(extension) || "markdown".equals(extension)) {
            markdownView.setVisibility(View.VISIBLE);
            markdownView.addStyleSheet(new MyGithubStyle());
            markdownView.loadMarkdownFromFile(file);
            return true;
        } else if ("svg".equals(extension)) {
            webView.setVisibility(View.VISIBLE);
            webviewLoad(file);
            return true;
        }
        // openSuccess becomes true only in the audio and image cases. Every other case reaches the
        // block below with false, so the loading layout shows the cannot-preview text and the
        // method returns false.
        boolean openSuccess = false;
        switch (FileUtils.getFileIconRes(file.getName())) {
            // PDF，加载失败时隐藏 pdfView，露出下方提示
            case R.mipmap.ic_file_pdf:
                pdfView.setVisibility(View.VISIBLE);
                // Pages fit the view width with a spacing of 4. On a load error the PDF view is
                // hidden, which reveals the hint set below.
                PDFView.Configurator configurator = pdfView.fromFile(file);
                configurator.pageFitPolicy(FitPolicy.WIDTH);
                configurator.spacing(4);
                configurator.onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        pdfView.setVisibility(View.GONE);
                    }
                });
                configurator.load();
                break;
            // 视频
            case R.mipmap.ic_file_video:
                videoPlayer.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                audioPlayer.setVisibility(View.GONE);
                initVideo();
                videoPlayer.setUp("file://" + file.getAbsolutePath(), false, file.getName());
                RequestOptions options = new RequestOptions().frame(1000000)
                        .dontAnimate();
                ImageLoader.with(this).applyDefaultRequestOptions(options)
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(videoPlayer.mCoverImage);

                break;
            // 音频
            case R.mipmap.ic_file_audio:
                openSuccess = true;
                videoPlayer.setVisibility(View.GONE);
                llLoading.setVisibility(View.GONE);
                audioPlayer.setVisibility(View.VISIBLE);
                audioPlayer.setUp("file://" + file.getAbsolutePath(), false, file.getName());
                break;
            // 用 WebView 打开
            case R.mipmap.ic_file_text:
                webView.setVisibility(View.VISIBLE);
                webviewLoad(file);
                break;
            // 图片
            case R.mipmap.ic_file_image:
                openSuccess = true;
                // The page view doesn't exist yet if the pager hasn't instantiated it. In that
                // case one retry runs 100 ms later, and if the slot is still null nothing is
                // shown.
                ImageView imageView = images[vpImage.getCurrentItem()];
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageURI(Uri.fromFile(file));
                    // Long-pressing the image opens the More sheet.
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            more();
                            return true;
                        }
                    });
                } else {
                    vpImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ImageView imageView = images[vpImage.getCurrentItem()];
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageURI(Uri.fromFile(file));
                                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        more();
                                        return true;
                                    }
                                });
                            }
                        }
                    }, 100);

                }
                break;
            // Office 文档
            case R.mipmap.ic_file_word:
            case R.mipmap.ic_file_ppt:
            case R.mipmap.ic_file_excel:
                openWithThirdApp();
                break;
        }
        if (!openSuccess) {
            llLoading.setVisibility(View.VISIBLE);
            String suffix = FileUtils.getFileExtension(file.getName());
            if (!TextUtils.isEmpty(suffix)) {
                suffix = "." + suffix;
            }
            tvCannotPreview.setText(String.format(getString(R.string.file_cannot_be_previewed), suffix));
        } else {
            llLoading.setVisibility(View.GONE);
        }
        return openSuccess;
    }

    /**
     * Opens the file in another app. It tries, in order, a local Office copy, the local file and
     * the streaming URL (the URL only for non-Office files). Without any of them it downloads. An
     * existing main task is checked without moving the listener. An Office file drops its preview
     * task and that task's file, then downloads the original into the main Downloader with the
     * listener attached. Anything else sets OPEN_WITH_3RD and reruns CHECK_TASK, so
     * SimpleDownloadListener.onFinish calls this method again when the file arrives.
     */
    public void openWithThirdApp() {
        if (!canDownload) {
            ToastUtil.showCenterToast(this, R.string.action_download_not_allowed);
            return;
        }
        if (officeFile != null && officeFile.exists()) {
            FileUtils.openLocalFile(this, officeFile);
        } else if (file != null && file.exists()) {
            FileUtils.openLocalFile(this, file);
        } else if (!TextUtils.isEmpty(mediaUrl) && !isOfficeFile) {
            FileUtils.openFileByUrl(this, mediaUrl);
        } else {
            String id = entry.getId();
            if (Downloader.getInstance().hasTask(id)) {
                DownloadTask normalTask = Downloader.getInstance().getTask(id);
                checkTask(normalTask);
            } else if (R.mipmap.ic_file_word == fileIcon || R.mipmap.ic_file_excel == fileIcon
                    || R.mipmap.ic_file_ppt == fileIcon) {
                if (task != null) {
                    task.remove(true);
                }
                // Cleared so that checkTask resumes the original instead of treating it as a
                // preview, and so the progress texts stop saying preview.
                isOfficeFile = false;
                webView.setVisibility(View.GONE);
                FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
                GetRequest request;
                try {
                    request = OkGo.get(fileAPI.downloadFileRequest(entry.getId(), null).buildRequest().getUrl())
                            .tag(entry.getId())
                            .headers("Authorization", UserStoreData.getIns().getUserAuthorization())
                            .headers("As-User", String.valueOf(UserStoreData.getIns().getUserId()));
                    DownloadTask downloadTask = Downloader.request(Downloader.getInstance(),
                            entry.getId(), request)
                            .fileName(entry.getName())
                            .extra1(entry)
                            .extra2(version)
                            .save();
                    checkTask(downloadTask, true);
                } catch (BoxException e) {
                    e.printStackTrace();
                }
            } else {
                onFinish = OPEN_WITH_3RD;
                mHandler.obtainMessage(CHECK_TASK, version).sendToTarget();
            }
        }
    }

    /**
     * Saves the local image to the pictures folder, so file must be non-null. A missing file sets
     * SAVE_TO_LOCAL and reruns CHECK_TASK, and the download's onFinish then repeats the save
     * through the permission check.
     */
    public void saveToGallery() {
        if (!file.exists()) {
            onFinish = SAVE_TO_LOCAL;
            mHandler.obtainMessage(CHECK_TASK, version).sendToTarget();
            return;
        }
        FileUtils.saveImageToPictures(FilePreviewActivity.this, file);

    }

    /**
     * Creates a zoomable PhotoView for each page and records it in images so that openFile can
     * fill it later. destroyItem only detaches the view from the container.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return entries.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView);
            images[position] = photoView;
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    public void sharedLink() {
        showLoading();
        Intent intent = new Intent(FilePreviewActivity.this, ShareLinkSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ITEM", new FileSection(entry));
        bundle.putString("PATH", path);
        intent.putExtras(bundle);
        BaseObjectPresenter.getInstance().createShareLink(this, intent, entry.getId(), entry.getType());
    }

    /**
     * Loads a local file into the web view and ignores null, missing or directory files. The
     * loading indicator shows below 80 percent progress and hides from 80 on.
     */
    protected void webviewLoad(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return;
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setTextZoom(120);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress >= 80){
                    dismissLoading();
                }else {
                    showLoading();
                }
            }
        });
        // # is encoded as %23 because a URL treats # as the start of a fragment, so a path like
        // a/b#1.txt would otherwise load a/b.
        webView.loadUrl(("file://" + file.getAbsolutePath()).replaceAll("#", "%23"));
    }

    @Override
    public boolean isSetStatus() {
        return false;
    }

    /**
     * Receives progress for a task registered under getTag(id) and shows it in the hint. Image
     * events are dropped unless they belong to the page now shown, so swiping doesn't let another
     * page's download replace the view.
     */
    private class SimpleDownloadListener extends DownloadListener {

        SimpleDownloadListener(Object tag) {
            super(tag);
        }

        @Override
        public void onProgress(Progress progress) {
            // After the screen closes, the preview task is paused and this listener unregistered,
            // so no further events arrive here.
            if (isFinishing() || isDestroyed()) {
                DownloadTask preTask = Downloader.getPreInstance().getTask(progress.tag);
                if (preTask != null) {
                    preTask.pause();
                    preTask.unRegister(FilePreviewActivity.this.getTag(progress.tag));
                }
                return;
            }
            if (FileUtils.isImageExtension(progress.fileName) && !checkImageCurrent(progress)) {
                return;
            }
            // Default text, used as it is for any status not listed below.
            String tips = isOfficeFile ? getString(R.string.download_preview) : getString(R.string.waiting_download);
            switch (progress.status) {
                case Progress.NONE:
                case Progress.WAITING:
                    tips = isOfficeFile ? getString(R.string.download_preview) : getString(R.string.waiting_download);
                    break;
                case Progress.LOADING:
                    String speed = FileUtils.formatFileSize(FilePreviewActivity.this, progress.speed);
                    // The percentage is truncated to an int, so a fraction of 0.375 shows 37%,
                    // followed by the formatted speed per second.
                    tips = (isOfficeFile ? getString(R.string.download_preview) : getString(R.string.fetch_download_link))
                            + (int) (progress.fraction * 100) + "%"
                            + " \u2022 " + String.format("%s/s", speed);
                    break;
                case Progress.FINISH:
                    tips = isOfficeFile ? getString(R.string.download_success_preview) : getString(R.string.download_success);
                    break;
                case Progress.PAUSE:
                    tips = getString(R.string.task_paused);
                    break;
                case Progress.ERROR:
                    // The error text names the most basic missing permission first: no preview,
                    // then no download, otherwise a generic link error. Office previews always
                    // show the preview-failed text.
                    tips = !canPreview ? getString(R.string.preview_permission_deny_note) :
                            !canDownload ? getString(R.string.download_permission_deny_note) :
                                    getString(R.string.fetch_download_link_error);
                    if (isOfficeFile) {
                        tips = getString(R.string.download_preview_failed);
                    }
                    break;
            }
            if (FilePreviewActivity.this.llLoading.getVisibility() != View.VISIBLE) {
                FilePreviewActivity.this.llLoading.setVisibility(View.VISIBLE);
            }
            FilePreviewActivity.this.tvCannotPreview.setText(tips);
        }

        /**
         * Shows the finished file, then runs any pending onFinish action once, resetting it to 0
         * first so the action isn't repeated.
         */
        @Override
        public void onFinish(File file, Progress progress) {
            if (FileUtils.isImageExtension(progress.fileName) && !checkImageCurrent(progress)) {
                return;
            }
            FilePreviewActivity.this.file = file;
            openFile(file);
            switch (onFinish) {
                case SAVE_TO_LOCAL:
                    onFinish = 0;
                    FilePreviewActivityPermissionsDispatcher.saveToGalleryWithPermissionCheck(FilePreviewActivity.this);
                    break;
                case OPEN_WITH_3RD:
                    onFinish = 0;
                    openWithThirdApp();
                    break;
            }
        }

        @Override
        public void onError(Progress progress) {
            progress.exception.printStackTrace();
            if (FileUtils.isImageExtension(progress.fileName) && !checkImageCurrent(progress)) {
                return;
            }
            Throwable error = progress.exception;
            // This server message means the kind can't be previewed, and the hint then names the
            // extension, for example .zip.
            if (error != null && "Previewing for this file is not supported.".equals(error.getMessage())) {
                String suffix = FileUtils.getFileExtension(progress.fileName);
                if (!TextUtils.isEmpty(suffix)) {
                    suffix = "." + suffix;
                }
                FilePreviewActivity.this.tvCannotPreview.setText(String.format(FilePreviewActivity.this.getString(R.string.file_cannot_be_previewed), suffix));
            }
        }

        @Override
        public void onRemove(Progress progress) {
        }

        @Override
        public void onStart(Progress progress) {
        }

    }

}
