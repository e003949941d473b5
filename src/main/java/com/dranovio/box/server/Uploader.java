package com.dranovio.box.server;

import com.lzy.okgo.db.BaseDao;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;
import com.dranovio.box.server.task.XExecutor;
import com.dranovio.box.server.upload.UploadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The upload queue: tasks keyed by tag (folder id + "_" + local path), run on its own thread
 * pool and saved in the upload store of OkGo, so they outlive a restart.
 */
public class Uploader {

    private final XExecutor threadPool;
    private final Map<String, UploadTask> taskMap;      // 所有任务, in the order they were added

    private Uploader() {
        threadPool = new XExecutor(3, "upload");
        taskMap = new LinkedHashMap<>();
    }

    public static Uploader getInstance() {
        return UploaderHolder.instance;
    }

    private static class UploaderHolder {
        private static final Uploader instance = new Uploader();
    }

    /**
     * The task of tag while it is waiting or running; else a new one that uploads the file at
     * filePath as fileName into the folder folderId. A new task is saved only by its save().
     */
    public static UploadTask<String> request(String tag, String filePath, String fileName, String folderId) {
        Uploader uploader = getInstance();
        synchronized (uploader.taskMap) {
            @SuppressWarnings("unchecked")
            UploadTask<String> task = uploader.taskMap.get(tag);
            if (task == null || task.progress.status != Progress.WAITING && task.progress.status != Progress.LOADING) {
                task = new UploadTask<>(tag, filePath, fileName, folderId);
                uploader.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /**
     * Puts saved tasks back into the queue. A task that was waiting or running when the app went
     * away comes back as not started.
     */
    public static List<UploadTask> restore(List<Progress> progressList) {
        Uploader uploader = getInstance();
        List<UploadTask> tasks = new ArrayList<>();
        synchronized (uploader.taskMap) {
            for (Progress progress : progressList) {
                UploadTask task = uploader.taskMap.get(progress.tag);
                if (task == null) {
                    if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                        progress.status = Progress.NONE;
                        progress.speed = 0;
                    }
                    task = new UploadTask<String>(progress);
                    uploader.taskMap.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    /** The store the upload tasks are saved in. */
    public BaseDao getStore() {
        return UploadManager.getInstance();
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }

    /** A snapshot of the tasks, in the order they were added. */
    public Map<String, UploadTask> getTaskMap() {
        synchronized (taskMap) {
            return new LinkedHashMap<>(taskMap);
        }
    }

    public UploadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    /** Drops the task of tag from the queue and the upload store; its listeners stay. */
    public UploadTask removeTask(String tag) {
        UploadTask task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) {
            task.pause();
            getStore().delete(tag);
        }
        return task;
    }

    /** Pauses every task: the waiting ones first, so none of them starts in between. */
    public void pauseAll() {
        for (UploadTask task : getTaskMap().values()) {
            if (task.progress.status != Progress.LOADING) {
                task.pause();
            }
        }
        for (UploadTask task : getTaskMap().values()) {
            if (task.progress.status == Progress.LOADING) {
                task.pause();
            }
        }
    }

    /** Removes every task with its saved record. */
    public void removeAll() {
        pauseAll();
        for (UploadTask task : getTaskMap().values()) {
            task.remove();
        }
    }
}
