/*
 * Application entry that sets up shared services once per process before any screen runs. It sets
 * a common User-Agent header for OkGo requests, registers for push, restores download and upload
 * queues, and starts analytics with the build's channel. It also moves the old picture folder and
 * starts the number-lock watcher. It keeps process-wide static state read elsewhere: the
 * application context, the push device token that MainActivity falls back to, and the
 * foreground/background helper.
 */
package com.dranovio.box.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.db.UploadManager;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lzy.okgo.model.HttpHeaders;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.LogUtils;
import com.dranovio.box.modules.numlock.AppFrontBackHelper;
import com.dranovio.box.modules.numlock.NumLockActivity;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.download.PreDownloadManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.io.File;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MainApp extends MultiDexApplication {

    public static final long LOCK_SCREEN_PERIOD = 0L;       // 锁屏等待时间
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Written by the push register callback when registration succeeds; stays null until then.
     */
    public static String deviceToken;
    /**
     * Time of the last move to the background; it starts at 0, so the first onFront after launch
     * counts as a long absence.
     */
    private long backTimeMillis;
    private static AppFrontBackHelper helper;
    public static boolean wifiNetworkConnected;
    public static boolean dataNetworkConnected;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        /**
         * 设置全局公共头
         */
        HttpHeaders headers = new HttpHeaders();
        headers.put("User-Agent", StringUtil.getUserAgent());
        OkGo httpConfig = OkGo.getInstance();
        httpConfig.init(this);
        httpConfig.addCommonHeaders(headers);

        initUM();
        initOkDownloadManager();
        initGrowingIO();
        migrationPictures();
        setNumLock();
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(8);
    }

    private void initGrowingIO() {
        String channel = null;
        try {
            ApplicationInfo appInfo = getApplicationContext().getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                channel = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The channel comes from the UMENG_CHANNEL meta-data and stays null if it is absent or the
        // package lookup fails.
        GrowingIO.startWithConfiguration(this, new Configuration()
                .trackAllFragments()
                .setChannel(channel)
        );
    }

    private void initOkDownloadManager() {
        // Two downloaders with separate folders and pools: the main one has a core pool of 1 and
        // saves into the download directory, the pre-download one has 4 and saves into the cache.
        // Each is refilled with tasks saved by its own manager; the uploader likewise gets a core
        // pool of 1 and its saved tasks.
        Downloader downloader = Downloader.getInstance()
                .setFolder(FileUtils.getDownloadDirectory(this));
        downloader.getThreadPool().setCorePoolSize(1);
        Downloader.restore(downloader, DownloadManager.getInstance().getAll());
        Downloader preDownloader = Downloader.getPreInstance()
                .setFolder(FileUtils.getCachePath(this));
        preDownloader.getThreadPool().setCorePoolSize(4);
        Downloader.restore(preDownloader, PreDownloadManager.getInstance().getAll());
        Uploader.getInstance().getThreadPool().setCorePoolSize(1);
        Uploader.restore(UploadManager.getInstance().getAll());

        CommonUtils.refreshNetworkState(this);
    }

    private void initUM() {
        HuaWeiRegister.register(this);
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // Push SDK logging is on only for debuggable builds.
        UMConfigure.setLogEnabled(CommonUtils.isAppDebuggable(this));
        PushAgent mPushAgent = PushAgent.getInstance(this);

        // Registration is asynchronous: the token reaches deviceToken only when onSuccess runs,
        // and failures are only logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.debug("PushAgent", "success");
                MainApp.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.debug("PushAgent", "onFailure: s = " + s + ", s1 = " + s1);
            }
        });
    }

    /**
     * 将图片移动到公共目录下
     */
    private void migrationPictures() {
        // Moves the DCIM folder to Pictures on a worker thread to keep file work off startup;
        // nothing happens when the folder does not exist.
        final File DCIMFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Anybox");
        if (DCIMFile.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DCIMFile.renameTo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Anybox"));
                }
            }).start();
        }
    }

    public static Context getMainContext() {
        return mContext;
    }

    private void setNumLock() {
        helper = new AppFrontBackHelper();
        helper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront(boolean fromBackground) {
                String pwd = UserStoreData.getNumLockPwd();
                // Locks when a password is set and more than LOCK_SCREEN_PERIOD ms have passed
                // since onBack; with the period at 0, any return after even 1 ms in the background
                // locks.
                if (!TextUtils.isEmpty(pwd) && System.currentTimeMillis() - backTimeMillis > LOCK_SCREEN_PERIOD) {
                    helper.setLocked(true);
                    // The lock screen is opened here only when fromBackground is false; otherwise
                    // only the locked flag is set. NEW_TASK is needed because this starts an
                    // activity from the application context.
                    if (!fromBackground) {
                        Intent intent = new Intent(MainApp.this, NumLockActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onBack() {
                backTimeMillis = System.currentTimeMillis();
            }
        });
    }

    public static AppFrontBackHelper getAppFrontBackHelper() {
        return helper;
    }
}
