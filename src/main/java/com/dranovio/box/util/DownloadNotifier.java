/*
 * Shows a single download notification that is built once and then updated in place. Every call
 * posts with tag "channel_1" and id 1, so the start, progress, failure and install states replace
 * each other. On Android O and later it uses a framework builder bound to a high-importance
 * channel created on first use; below O it uses the compat builder. Both builders are cached in
 * fields and reused, so each call overwrites the title, text, progress and ongoing state left by
 * the previous call. notifyInstall reuses the same builder and adds a tap action that opens the
 * APK in the system installer.
 */
package com.dranovio.box.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import com.dranovio.box.R;

public class DownloadNotifier extends ContextWrapper {
    private NotificationManager notificationManager;
    /**
     * A process-wide instance built from the first context passed to getInstance; contexts passed
     * later are ignored.
     */
    private static DownloadNotifier instance;
    private Notification.Builder builder;//8.0  通知管理
    private NotificationCompat.Builder compatBuilder; //8.0以下 扩展库中的通知管理
    /**
     * Created once by createChannel and kept, so the channel is registered only on the first call.
     */
    private NotificationChannel channel;

    public DownloadNotifier(Context base) {
        super(base);
    }

    /**
     * Creates the shared instance lazily; the second check inside the lock stops two threads from
     * both creating one.
     */
    public static DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier(context);
                }
            }
        }
        return instance;
    }

    //获取通知管理
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            // The system service is looked up once and cached for later calls.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 显示进度的通知
     */
    public void showProgressNotification(String title, String content, boolean isPlay, int progress) {
        //更新通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
            createChannel();
            Notification notification = buildNotification(title, content, isPlay, progress).build();
            // A finished or failed state replaces all flags with auto-cancel, so the user can
            // swipe it away. While running, only-alert-once is added so that progress updates to
            // the already-showing notification do not alert again.
            if (!isPlay) {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

            }
            getNotificationManager().notify("channel_1", 1, notification);
        } else {
            Notification notification = buildCompatNotification(title, content, isPlay, progress).build();
            if (!isPlay) {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
            }
            getNotificationManager().notify("channel_1", 1, notification);
        }
    }

    /**
     * 8.0以下
     * 构建扩展库中的通知管理
     */
    public NotificationCompat.Builder buildCompatNotification(String title, String content, boolean isPlay,
                                                              int progress) {
        if (compatBuilder == null) {
            // Progress is always determinate on a 0..100 scale. Ongoing follows isPlay, so an
            // active download cannot be swiped away, and auto-cancel is its opposite.
            compatBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_downloader_anim_01)
                    .setProgress(100, progress, false)
                    .setOngoing(isPlay)
                    .setAutoCancel(!isPlay);
        } else {
            // Reusing the builder keeps any content intent set earlier by notifyInstall.
            compatBuilder.setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_downloader_anim_01)
                    .setProgress(100, progress, false)
                    .setOngoing(isPlay)
                    .setAutoCancel(!isPlay);
        }

        return compatBuilder;
    }


    /**
     * 8.0以上
     * 创建 通知渠道
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        if (channel == null) {
            // Uses the same "channel_1" id as the builder and the notify tag, with high
            // importance.
            channel = new NotificationChannel("channel_1", "apk_update",
                    NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * 8.0以上
     * 构建 notification
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String content, boolean isPlay, int progress) {
        if (builder == null) {
            // Bound to "channel_1", which createChannel must register before notify for the
            // notification to appear on O and later.
            builder = new Notification.Builder(getApplicationContext(), "channel_1")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_downloader_anim_01)
                    .setProgress(100, progress, false)
                    .setOngoing(isPlay)
                    .setAutoCancel(!isPlay);
        } else {
            builder.setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_downloader_anim_01)
                    .setProgress(100, progress, false)
                    .setOngoing(isPlay)
                    .setAutoCancel(!isPlay);
        }
        return builder;
    }

    /**
     * apk下载完成后 点击弹出安装界面
     */
    public void notifyInstall(String title, String content, Context ctx, File apkFile) {
        //点击安装PendingIntent
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //点击图标安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0 兼容
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri apkUri = FileProvider.getUriForFile(ctx, "com.dranovio.box.file_provider", apkFile);
            install.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }

        PendingIntent intent = PendingIntent.getActivity(ctx, 1000, install, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上 执行这个
            createChannel();//创建 通知渠道
            // Progress 100 with isPlay false gives a finished, non-ongoing, auto-cancel
            // notification. Unlike showProgressNotification, the flags here are OR-ed in, so the
            // builder's auto-cancel is kept.
            Notification.Builder builder = buildNotification(title, content, false, 100);//构建 notification

            builder.setContentIntent(intent);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
            getNotificationManager().notify("channel_1", 1, notification);

        } else {
            NotificationCompat.Builder builder = buildCompatNotification(title, content, false, 100);//构建 notification
            builder.setContentIntent(intent);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
            getNotificationManager().notify("channel_1", 1, notification);

        }
    }
}
