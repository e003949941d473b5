package com.dranovio.box.server;

import com.lzy.okgo.db.BaseDao;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.box.server.download.PreDownloadManager;
import com.dranovio.box.server.task.XExecutor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A download queue: tasks keyed by tag (the file id), run on its own thread pool and saved in
 * its own store. getInstance() holds the user's downloads (offline files), getPreInstance() the
 * downloads made to preview a file.
 */
public class Downloader {

    private String folder;                              // 下载的默认文件夹
    private final XExecutor threadPool;
    private final BaseDao store;                        // 保存任务的数据库表
    private final Map<String, DownloadTask> taskMap;    // 所有任务, in the order they were added

    private Downloader(String name, BaseDao store) {
        this.store = store;
        threadPool = new XExecutor(3, name);
        taskMap = new LinkedHashMap<>();
    }

    public static Downloader getInstance() {
        return DownloaderHolder.instance;
    }

    public static Downloader getPreInstance() {
        return DownloaderHolder.preInstance;
    }

    private static class DownloaderHolder {
        private static final Downloader instance = new Downloader("download", DownloadManager.getInstance());
        private static final Downloader preInstance = new Downloader("pre-download", PreDownloadManager.getInstance());
    }

    /**
     * The task of tag in downloader; a new one for the request when there is none yet. A new
     * task is saved only by its save().
     */
    public static DownloadTask request(Downloader downloader, String tag, GetRequest request) {
        synchronized (downloader.taskMap) {
            DownloadTask task = downloader.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(downloader, tag, request);
                downloader.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /**
     * Puts a saved task back into downloader. A task that was waiting or running when the app
     * went away comes back as not started.
     */
    public static DownloadTask restore(Downloader downloader, Progress progress) {
        synchronized (downloader.taskMap) {
            DownloadTask task = downloader.taskMap.get(progress.tag);
            if (task == null) {
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                    progress.status = Progress.NONE;
                    progress.speed = 0;
                }
                task = new DownloadTask(downloader, progress);
                downloader.taskMap.put(progress.tag, task);
            }
            return task;
        }
    }

    public static List<DownloadTask> restore(Downloader downloader, List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            tasks.add(restore(downloader, progress));
        }
        return tasks;
    }

    public Downloader setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    /** The store this downloader saves its tasks in. */
    public BaseDao getStore() {
        return store;
    }

    /** A snapshot of the tasks, in the order they were added. */
    public Map<String, DownloadTask> getTaskMap() {
        synchronized (taskMap) {
            return new LinkedHashMap<>(taskMap);
        }
    }

    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public boolean hasTask(String tag) {
        synchronized (taskMap) {
            return taskMap.containsKey(tag);
        }
    }

    /**
     * Drops the task of tag from this downloader and its store; its file and listeners stay.
     */
    public DownloadTask removeTask(String tag) {
        DownloadTask task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) {
            task.pause();
            store.delete(tag);
        }
        return task;
    }

    /** Pauses every task: the waiting ones first, so none of them starts in between. */
    public void pauseAll() {
        for (DownloadTask task : getTaskMap().values()) {
            if (task.progress.status != Progress.LOADING) {
                task.pause();
            }
        }
        for (DownloadTask task : getTaskMap().values()) {
            if (task.progress.status == Progress.LOADING) {
                task.pause();
            }
        }
    }

    /** Removes every task with its saved record; the downloaded files stay. */
    public void removeAll() {
        removeAll(false);
    }

    public void removeAll(boolean isDeleteFile) {
        pauseAll();
        for (DownloadTask task : getTaskMap().values()) {
            task.remove(isDeleteFile);
        }
    }
}
