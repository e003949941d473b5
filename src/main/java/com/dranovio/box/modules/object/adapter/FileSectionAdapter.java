/*
 * Binds a sectioned list of cloud entries (files, folders and workspaces) and their section
 * headers into RecyclerView rows. For each item row it sets the name, a subtitle of relative time
 * and size, a lock or favourite badge, and an icon or image thumbnail. It also shows the checkbox
 * or the more button according to the multi-select and select-activity flags. When a file has a
 * task in the Downloader, a ListDownloadListener is registered that calls refresh to repaint the
 * progress ring and subtitle. The listener compares the row's tag with the task tag because
 * holders are recycled between rows, and unRegister detaches listeners from every task in the
 * Downloader's map.
 */
package com.dranovio.box.modules.object.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.LazyHeaders;
import com.lzy.okgo.model.Progress;
import com.dranovio.box.ImageLoader;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.BaseSectionQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.CustomCircleProgress;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.view.FullSpanUtil;
import com.dranovio.box.modules.search.ui.SearchActivity;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.download.DownloadListener;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.box.util.CacheKeyUrl;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.UiUtil;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class FileSectionAdapter extends BaseSectionQuickAdapter<FileSection, BaseViewHolder> {

    /**
     * Filled lazily on the first bind while it is still zero or less.
     */
    private int screenWidth;

    /**
     * When true, rows show the checkbox and hide the more button; the setter does not notify the
     * adapter, so the change appears only on the next bind.
     */
    private boolean multiSelectStatue = false;

    /**
     * When true, the more button is hidden and file rows have their name and subtitle disabled;
     * folder rows stay enabled.
     */
    private boolean isFormSelectActivity;

    public FileSectionAdapter(int layoutResId, int sectionHeadResId,
            List<FileSection> data) {
        // Delegates with isFormSelectActivity set to false.
        this(layoutResId, sectionHeadResId, data, false);
    }

    public FileSectionAdapter(int layoutResId, int sectionHeadResId,
            List<FileSection> data, boolean isFormSelectActivity) {
        super(layoutResId, sectionHeadResId, data);
        this.isFormSelectActivity = isFormSelectActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSection item, int position) {
        // Binding runs before the click registration; initEvent still runs when initAdapterView
        // returns early on a null entry.
        this.initAdapterView(item, helper, position);
        this.initEvent(helper);
    }

    private void initAdapterView(FileSection item, BaseViewHolder helper, int position) {
        if (this.screenWidth <= 0) {
            this.screenWidth = UiUtil.getScreenWidth(this.mContext);
        }

        final FolderListModel.EntriesBean objectItem = item.t;
        // With no entry, none of the row's views are rebound here.
        if (objectItem == null) {
            return;
        }
        String contentText;
        // 文件名称
        final String fileName = objectItem.getName();
        // 文件类型
        final String fileType = objectItem.getType();
        // 分割线
        View split = helper.getView(R.id.view_split_line);
        // The split line is hidden on header rows and for any position at or past the data size;
        // it is shown on every other item row.
        if (position < this.getData().size()) {
            if (item.isHeader) {
                split.setVisibility(View.GONE);
            } else {
                split.setVisibility(View.VISIBLE);
            }
        } else {
            split.setVisibility(View.GONE);
        }

        // 文件大小
        long fileSize = objectItem.getSize();
        String formatFileSize = FileUtils.formatFileSize(this.mContext, fileSize);
        String last_modified = objectItem.getUpdated_at();
        // updated_at is parsed as UTC, so contentText reads as the relative date, the dot string,
        // then the formatted size.
        long startTime = DateUtils2.parseUtc(last_modified).getTime();
        String date = DateUtils2.formatRelativeTime(this.mContext, startTime);
        contentText = date + this.mContext.getString(R.string.dot) + formatFileSize;

        TextView timeAndSize = (TextView) helper.getView(R.id.tv_t);
        TextView tvfile = (TextView) helper.getView(R.id.tv_filename);

        //处理并显示搜索高亮结果
        FolderListModel.EntriesBean.Highlights highlights = objectItem.getHighlights();
        // The search layout is used only when the entry carries highlights and the adapter's
        // context is a SearchActivity; otherwise the plain name and subtitle are shown.
        if (highlights != null && this.mContext instanceof SearchActivity) {
            FolderListModel.EntriesBean.Path_collection path_collection = objectItem.getPath_collection();
            String folderPath = this.mContext.getString(R.string.folder_path);
            String path = FileUtils.buildPathString(folderPath, path_collection);
            String text;
            timeAndSize.setVisibility(View.VISIBLE);

            // The first content highlight is rendered as HTML. Without one, the subtitle is the
            // size plus the folder path, or the size alone when the built path is empty.
            List<String> content_text = highlights.getContent_text();
            if (content_text != null && content_text.size() > 0) {
                text = content_text.get(0);
                timeAndSize.setText(Html.fromHtml(text));
            } else {
                if (TextUtils.isEmpty(path)) {
                    text = formatFileSize;
                    timeAndSize.setText(text);
                } else {
                    text = formatFileSize + this.mContext.getString(R.string.dot) + path;
                    timeAndSize.setText(text);
                }
            }

            List<String> highlightsName = highlights.getName();
            // The first name highlight is rendered as HTML, with the plain name as the fallback.
            if (highlightsName != null && highlightsName.size() > 0) {
                String s = highlightsName.get(0);
                tvfile.setText(Html.fromHtml(s));
            } else {
                tvfile.setText(fileName);
            }
        } else {
            //非搜索文件设置原内容
            tvfile.setText(fileName);
            // Outside search, only entries of type "file" show the time and size line; folders and
            // workspaces hide it.
            if ("file".equals(fileType)) {
                timeAndSize.setVisibility(View.VISIBLE);
                timeAndSize.setText(contentText);
            } else {
                timeAndSize.setVisibility(View.GONE);
            }
        }
        //多选状态下显示checkBox
        helper.setVisible(R.id.cb_pos, isMultiSelectStatue());
        String objId = objectItem.getId();
        // The object id becomes the holder's tag, and download callbacks compare progress.tag
        // against it to ignore tasks that belong to whatever row previously used this holder.
        helper.setTag(objId);

        FolderListModel.EntriesBean.LockBean lockBean = objectItem.getLock();
        boolean recycle_binLock = false;
        // A lock counts as active when it has no expiry string, or when its expiry, parsed as UTC,
        // is later than now. An expired lock is treated as no lock.
        if (lockBean != null) {
            String expires_in = lockBean.getExpires_in();
            if (TextUtils.isEmpty(expires_in)) {
                recycle_binLock = true;
            } else {
                long millis = System.currentTimeMillis();
                Date date1 = DateUtils2.parseUtc(expires_in);
                long time = date1.getTime();
                if (time > millis) {
                    recycle_binLock = true;
                }
            }
        }
        // Four badge cases: locked and favourite, locked only, favourite only, or none. The last
        // one clears the drawables so a recycled row does not keep an old badge.
        if (recycle_binLock) {
            //是否收藏加锁
            if (objectItem.isCollectioned()) {
                tvfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lock_like_list, 0);
            } else {
                tvfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.locked_list, 0);
            }
        } else {
            if (objectItem.isCollectioned()) {
                tvfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.favorite_list, 0);
            } else {
                tvfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // 多选状态操作按钮
        helper.setVisible(R.id.iv_more, !isFormSelectActivity && !isMultiSelectStatue());
        boolean selected = objectItem.isSingle_select();

        // The checkbox mirrors the entry's single-select flag in both its selected and checked
        // states.
        CheckBox ivSelect = (CheckBox) helper.getView(R.id.cb_pos);
        ivSelect.setSelected(selected);
        ivSelect.setChecked(selected);
        // 文件图标
        ImageView ivFileType = (ImageView) helper.getView(R.id.iv_head);
        // Resets the more icon to its default, since refresh may have switched it to the retry
        // icon on a recycled row.
        helper.setImageResource(R.id.iv_more, R.drawable.icon_more);
        if ("file".equals(fileType)) {
            // 文件类型
            int fileTypeIconId = FileUtils.getFileIconRes(fileName);

            ImageLoader.with(this.mContext)
                    .load(fileTypeIconId)
                    .into(ivFileType);

            // A server thumbnail is requested only for image-type icons whose extension is neither
            // gif nor svg. The type icon loaded just above stays in place if the request cannot be
            // built.
            final String suffix = FileUtils.getFileExtension(fileName);
            if (R.mipmap.ic_file_image == fileTypeIconId
                    && !"gif".equals(suffix) && !"svg".equals(suffix)) {
                EnvContext sdkContext = UserStoreData.getSdkContext();
                FileAPI fileAPI = new FileAPI(sdkContext);
                try {
                    // Asks for a png preview URL and appends a 64x64 dimension query to it.
                    String imageUrl = fileAPI.downloadFilePreviewRequest(objId, "png", null).getRequest().getUrl()
                            + "?dimension=64x64";
                    // The thumbnail request carries the user's Authorization value, the SDK user
                    // agent and Accept-Encoding identity.
                    LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                    headersBuilder.addHeader("Authorization", UserStoreData.getIns().getUserAuthorization());
                    headersBuilder.addHeader("User-Agent", StringUtil.getUserAgent());
                    headersBuilder.addHeader("Accept-Encoding", "identity");
                    LazyHeaders lazyHeaders = headersBuilder.build();
                    CacheKeyUrl keyUrl = new CacheKeyUrl(imageUrl, lazyHeaders);
                    // The cache key joins the id and the versions value, so an entry whose
                    // versions value changes gets a different key.
                    String cacheKey = "list_pre_" + objId + objectItem.getVersions();
                    keyUrl.setCacheKey(cacheKey);
                    ImageLoader.with(mContext)
                            .load(keyUrl)
                            .placeholder(R.drawable.image_thumb_nocolour)
                            .error(R.drawable.image_thumb_nocolour)
                            .into(ivFileType);
                } catch (BoxException e) {
                    // On BoxException the stack trace is printed and the row keeps the generic
                    // type icon.
                    e.printStackTrace();
                }
            }
            // File names are drawn at regular weight, while folder names are drawn fake-bold.
            tvfile.getPaint().setFakeBoldText(false);
            tvfile.setEnabled(isFormSelectActivity ? false : true);
            timeAndSize.setEnabled(isFormSelectActivity ? false : true);
            Downloader downloader = Downloader.getInstance();
            // When a download task exists for this id, the entry is attached to it and a listener
            // is registered. The ring is then shown and the current progress is painted at once,
            // without waiting for the next callback.
            boolean hasTask = downloader.hasTask(objId);
            if (hasTask) {
                DownloadTask task = downloader.getTask(objId);
                task.extra1(objectItem);
                DownloadListener downloadListener = new ListDownloadListener(objId, helper, formatFileSize, last_modified);
                task.register(downloadListener);
                helper.setVisible(R.id.custom_progress, true);
                refresh(helper, task.progress, formatFileSize);
            } else {
                // With no task, the ring is hidden so a recycled row does not show another file's
                // progress.
                helper.setVisible(R.id.custom_progress, false);
            }
        } else {
            // Icon choice: shares above zero with a workspace type gives the shared workspace
            // icon; shares above zero alone gives the shared folder icon; a workspace type alone
            // gives the workspace icon; anything else gives the plain folder icon. The workspace
            // test ignores case.
            int shares = objectItem.getShares();
            int drawableId = R.drawable.folder;
            if (shares > 0) {
                if ("workspace".equalsIgnoreCase(fileType)) {
                    drawableId = R.drawable.folder_shared_workspace;
                } else {
                    drawableId = R.drawable.folder_shared;
                }
            } else {
                if ("workspace".equalsIgnoreCase(fileType)) {
                    drawableId = R.drawable.workspace;
                }
            }
            // 设置文件夹图标
            ImageLoader.with(this.mContext)
                    .load(drawableId)
                    .into(ivFileType);
            tvfile.getPaint().setFakeBoldText(true);
            // Folder rows never show the progress ring and are always enabled.
            helper.setVisible(R.id.custom_progress, false);
            tvfile.setEnabled(true);
            timeAndSize.setEnabled(true);
        }
    }


    private void initEvent(BaseViewHolder helper) {
        // Registers the checkbox, the more button and the progress ring as clickable child views
        // of the row.
        helper.addOnClickListener(R.id.cb_pos);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.custom_progress);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FileSection item) {
        // Header rows show only the section's header text.
        helper.setText(R.id.header, item.header);
    }

    public boolean isMultiSelectStatue() {
        return multiSelectStatue;
    }

    public void setMultiSelectStatue(boolean multiSelectStatue) {
        this.multiSelectStatue = multiSelectStatue;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Uses the same value, 273, that onAttachedToRecyclerView passes to FullSpanUtil.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 273);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 273);
    }

    /**
     * 解绑下载监听
     */
    public void unRegister() {
        // Walks every task known to the Downloader, not only the ones bound here, and unregisters
        // the listener keyed by each task's progress tag. That tag is the object id used as the
        // listener tag at registration.
        Collection<DownloadTask> task = Downloader.getInstance().getTaskMap().values();
        for (DownloadTask rTask : task) {
            rTask.unRegister(rTask.progress.tag);
        }
    }

    /**
     * s[0] is the formatted size and the optional s[1] is the updated_at string; both are used for
     * the subtitle.
     */
    private void refresh(BaseViewHolder helper, Progress progress, String... s) {
        CustomCircleProgress vProgress = (CustomCircleProgress) helper.getView(R.id.custom_progress);
        // The ring is visible only for a non-null progress whose status is neither FINISH nor
        // WAITING.
        if (progress != null && progress.status != Progress.FINISH &&
                progress.status != Progress.WAITING) {
            helper.setVisible(R.id.custom_progress, true);
        } else {
            helper.setVisible(R.id.custom_progress, false);
        }
        // A null progress means the task was removed. The more button and its icon are restored,
        // and the subtitle is rebuilt as date, dot, size only when s[1] is supplied; with fewer
        // than two strings it is left unchanged.
        if (progress == null) {
            boolean cbVisiable = isFormSelectActivity ? false : !isMultiSelectStatue();
            helper.setVisible(R.id.iv_more, cbVisiable);
            helper.setImageResource(R.id.iv_more, R.drawable.icon_more);
            if (s == null || s.length < 2) {
                return;
            }
            long startTime = DateUtils2.parseUtc(s[1]).getTime();
            String date = DateUtils2.formatRelativeTime(this.mContext, startTime);
            String contentText = date + this.mContext.getString(R.string.dot) + s[0];
            helper.setText(R.id.tv_t, contentText);
        } else {
            // The waiting text is the default, so a status matched by no case keeps it.
            String contentText = this.mContext.getString(R.string.waiting_for_download);
            switch (progress.status) {

                case Progress.ERROR:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_retry);
                    contentText = this.mContext.getString(R.string.download_fail);
                    vProgress.setStatus(CustomCircleProgress.Status.Error);
                    break;
                case Progress.NONE:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_retry);
                    contentText = this.mContext.getString(R.string.download_pause);
                    vProgress.setStatus(CustomCircleProgress.Status.Pause_Download);
                    break;
                case Progress.LOADING:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_retry);
                    String size = FileUtils.formatFileSize(this.mContext, progress.speed);
                    // fraction runs from 0 to 1 and the cast truncates, e.g. 0.456 gives 45. The
                    // text then becomes the download label, 45%, the dot, and the speed formatted
                    // as a size followed by /s.
                    int percent = (int) (progress.fraction * 100);
                    vProgress.setProgress(percent);
                    vProgress.setStatus(CustomCircleProgress.Status.Loading);
                    contentText = this.mContext.getString(R.string.download) + percent + "%"
                            + this.mContext.getString(R.string.dot) +
                            String.format("%s/s", size);
                    break;
                case Progress.WAITING:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_retry);
                    contentText = this.mContext.getString(R.string.waiting_for_download);
                    vProgress.setStatus(CustomCircleProgress.Status.Waiting);
                    break;
                case Progress.FINISH:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_more);
                    contentText = this.mContext.getString(R.string.download_finish);
                    vProgress.setStatus(CustomCircleProgress.Status.Finish);
                    break;
                case Progress.PAUSE:
                    helper.setImageResource(R.id.iv_more, R.drawable.icon_retry);
                    contentText = this.mContext.getString(R.string.download_pause);
                    vProgress.setStatus(CustomCircleProgress.Status.Pause_Download);
                    break;
            }
            // Every status subtitle is prefixed with the size and the dot, e.g. size, dot, then
            // the download-failed text.
            contentText = s[0] + this.mContext.getString(R.string.dot) + contentText;
            helper.setText(R.id.tv_t, contentText);
        }
    }

    /**
     * Holds the holder, the formatted size and the updated_at string so callbacks can repaint the
     * row. Each callback acts only while the holder's tag still equals the task's tag.
     */
    private class ListDownloadListener extends DownloadListener {

        private BaseViewHolder holder;
        private String totalSize;
        private String date;

        ListDownloadListener(String tag, BaseViewHolder holder, String totalSize, String date) {
            super(tag);
            this.holder = holder;
            this.totalSize = totalSize;
            this.date = date;
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            // The exception is printed before the row is repainted in its error state.
            if (throwable != null) throwable.printStackTrace();
            String tag = holder.getTag();
            if (progress.tag.equals(tag)) {
                refresh(holder, progress, totalSize);
            }
        }

        @Override
        public void onProgress(Progress progress) {
            String tag = holder.getTag();
            if (progress.tag.equals(tag)) {
                refresh(holder, progress, totalSize);
            }
        }

        @Override
        public void onRemove(Progress progress) {
            String tag = holder.getTag();
            if (progress.tag.equals(tag)) {
                // Passes null with the date so refresh restores the normal time and size subtitle.
                refresh(holder, null, totalSize, date);
            }
        }

        @Override
        public void onStart(Progress progress) {
            String tag = holder.getTag();
            if (progress.tag.equals(tag)) {
                refresh(holder, progress, totalSize);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            String tag = holder.getTag();
            if (progress.tag.equals(tag)) {
                // With FINISH status, refresh hides the ring, shows the default more icon and the
                // finished text.
                refresh(holder, progress, totalSize);
            }
        }
    }
}
