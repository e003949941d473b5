// Stand-in for com.lzy.okgo.model.Progress (OkGo 3.x, not served by any registry): the state of
// one download or upload task, what the task lists show and what the task stores save.
package com.lzy.okgo.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.request.base.Request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Progress implements Serializable {
    private static final long serialVersionUID = 6353658567594109891L;

    public static final int NONE = 0;         // 无状态
    public static final int WAITING = 1;      // 等待
    public static final int LOADING = 2;      // 下载中
    public static final int PAUSE = 3;        // 暂停
    public static final int ERROR = 4;        // 错误
    public static final int FINISH = 5;       // 完成

    /**
     * Progress is reported at most once per this many milliseconds, and always when the last
     * byte has been counted.
     */
    public static final long REFRESH_TIME = 300;

    // column names of the task stores
    public static final String TAG = "tag";
    public static final String URL = "url";
    public static final String FOLDER = "folder";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_NAME = "fileName";
    public static final String FRACTION = "fraction";
    public static final String TOTAL_SIZE = "totalSize";
    public static final String CURRENT_SIZE = "currentSize";
    public static final String STATUS = "status";
    public static final String DATE = "date";
    public static final String REQUEST = "request";
    public static final String EXTRA1 = "extra1";
    public static final String EXTRA2 = "extra2";
    public static final String EXTRA3 = "extra3";

    public String tag;                              // 任务的标识
    public String url;                              // 网址
    public String folder;                           // 保存文件夹
    public String filePath;                         // 保存文件的地址
    public String fileName;                         // 保存的文件名
    public float fraction;                          // 进度, 0 - 1
    public long totalSize;                          // 总字节长度, -1 when unknown
    public long currentSize;                        // 已经传输的字节长度
    public transient long speed;                    // 网速, bytes per second
    public int status;                              // 当前状态
    public long date;                               // 创建时间
    public Request<?, ? extends Request> request;   // 网络请求
    public Serializable extra1;                     // 额外的数据
    public Serializable extra2;
    public Serializable extra3;
    public Throwable exception;                     // 当前进度出现的异常

    private transient long tempSize;                // 每一小段时间间隔的网络流量
    private transient long lastRefreshTime;         // 最后一次刷新的时间
    private transient List<Long> speedBuffer;       // 网速做平滑的缓存

    public Progress() {
        lastRefreshTime = System.currentTimeMillis();
        totalSize = -1;
        date = System.currentTimeMillis();
        speedBuffer = new ArrayList<>();
    }

    /**
     * Adds writeSize bytes to the progress, keeping its total.
     */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        return changeProgress(progress, writeSize, progress.totalSize, action);
    }

    /**
     * Adds writeSize bytes to currentSize and, when REFRESH_TIME has passed or the last byte is
     * counted, updates fraction and speed and calls action with the progress.
     */
    public static Progress changeProgress(Progress progress, long writeSize, long totalSize, Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;

        long currentTime = System.currentTimeMillis();
        boolean isNotify = (currentTime - progress.lastRefreshTime) >= REFRESH_TIME;
        if (isNotify || progress.currentSize == totalSize) {
            long diffTime = currentTime - progress.lastRefreshTime;
            if (diffTime <= 0) diffTime = 1;
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0;
            progress.speed = progress.bufferSpeed(progress.tempSize * 1000 / diffTime);
            progress.lastRefreshTime = currentTime;
            progress.tempSize = 0;
            if (action != null) {
                action.call(progress);
            }
        }
        return progress;
    }

    /** 平滑网速，避免抖动过大: the mean of the last 10 samples. */
    private long bufferSpeed(long speed) {
        if (speedBuffer == null) speedBuffer = new ArrayList<>();
        speedBuffer.add(speed);
        if (speedBuffer.size() > 10) {
            speedBuffer.remove(0);
        }
        long sum = 0;
        for (long speedTemp : speedBuffer) {
            sum += speedTemp;
        }
        return sum / speedBuffer.size();
    }

    public interface Action {
        void call(Progress progress);
    }

    /** The row a task store saves for the progress. */
    public static ContentValues buildContentValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put(TAG, progress.tag);
        values.put(URL, progress.url);
        values.put(FOLDER, progress.folder);
        values.put(FILE_PATH, progress.filePath);
        values.put(FILE_NAME, progress.fileName);
        values.put(FRACTION, progress.fraction);
        values.put(TOTAL_SIZE, progress.totalSize);
        values.put(CURRENT_SIZE, progress.currentSize);
        values.put(STATUS, progress.status);
        values.put(DATE, progress.date);
        values.put(REQUEST, toByteArray(progress.request));
        values.put(EXTRA1, toByteArray(progress.extra1));
        values.put(EXTRA2, toByteArray(progress.extra2));
        values.put(EXTRA3, toByteArray(progress.extra3));
        return values;
    }

    /** Reads back a row written by buildContentValues. */
    public static Progress parseCursorToBean(Cursor cursor) {
        Progress progress = new Progress();
        progress.tag = cursor.getString(cursor.getColumnIndex(Progress.TAG));
        progress.url = cursor.getString(cursor.getColumnIndex(Progress.URL));
        progress.folder = cursor.getString(cursor.getColumnIndex(Progress.FOLDER));
        progress.filePath = cursor.getString(cursor.getColumnIndex(Progress.FILE_PATH));
        progress.fileName = cursor.getString(cursor.getColumnIndex(Progress.FILE_NAME));
        progress.fraction = cursor.getFloat(cursor.getColumnIndex(Progress.FRACTION));
        progress.totalSize = cursor.getLong(cursor.getColumnIndex(Progress.TOTAL_SIZE));
        progress.currentSize = cursor.getLong(cursor.getColumnIndex(Progress.CURRENT_SIZE));
        progress.status = cursor.getInt(cursor.getColumnIndex(Progress.STATUS));
        progress.date = cursor.getLong(cursor.getColumnIndex(Progress.DATE));
        progress.request = (Request<?, ? extends Request>) toObject(cursor.getBlob(cursor.getColumnIndex(Progress.REQUEST)));
        progress.extra1 = (Serializable) toObject(cursor.getBlob(cursor.getColumnIndex(Progress.EXTRA1)));
        progress.extra2 = (Serializable) toObject(cursor.getBlob(cursor.getColumnIndex(Progress.EXTRA2)));
        progress.extra3 = (Serializable) toObject(cursor.getBlob(cursor.getColumnIndex(Progress.EXTRA3)));
        return progress;
    }

    /** Java serialization of value; null when value is null or cannot be serialized. */
    private static byte[] toByteArray(Object value) {
        if (value == null) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bytes.toByteArray();
    }

    private static Object toObject(byte[] bytes) {
        if (bytes == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Progress progress = (Progress) o;
        return tag != null ? tag.equals(progress.tag) : progress.tag == null;
    }

    @Override
    public int hashCode() {
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Progress{" +
                "fraction=" + fraction +
                ", totalSize=" + totalSize +
                ", currentSize=" + currentSize +
                ", speed=" + speed +
                ", status=" + status +
                ", filePath=" + filePath +
                ", fileName=" + fileName +
                ", tag=" + tag +
                ", url=" + url +
                '}';
    }
}
