/*
 * Starts download and upload tasks, first asking the user to confirm when the device is on mobile
 * data without Wi-Fi and the stored warn-on-mobile-net setting is on. The confirmation message
 * shows the total size that will be transferred. Upload starts then hand control back from
 * UploadMoreActivity, either to the home tab screen or as an activity result carrying the task
 * tags. The class also refreshes the auth token and reports the outcome as a code. It turns an
 * upload failure into a message suffix, and hashes a file block by block to build the input for a
 * block upload.
 */
package com.dranovio.box.server;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Progress;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.modules.MainApp;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.sdk.client.AuthAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.utils.Base64;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.box.server.upload.UploadTask;
import com.dranovio.box.server.upload.bean.InitBlocksUploadInput;
import com.dranovio.box.server.upload.bean.UploadModel;
import com.dranovio.iosdialog.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only. The network flags come from MainApp and the user settings and tokens from
 * UserStoreData, and none of them is held here.
 */
public class ServerUtil {

    /**
     * start下载
     */
    public static void startDownloadTask(final Context context, final DownloadTask task) {
        checkRestart(context, task, false);
    }

    /**
     * restart下载
     */
    public static void restartDownloadTask(final Context context, final DownloadTask task) {
        checkRestart(context, task, true);
    }

    /**
     * The prompt appears only when all three hold: a data connection, no Wi-Fi, and the warning
     * enabled. In any other case the task runs at once. The isRestart flag only decides whether
     * restart() or start() is called.
     */
    private static void checkRestart(final Context context, final DownloadTask task, final boolean isRestart) {
        if (MainApp.dataNetworkConnected && !MainApp.wifiNetworkConnected && UserStoreData.getIns().isWarnOnMobileNet()) {
            // When progress.totalSize is zero or below, there is nothing to show in the prompt, so the
            // task goes ahead without asking.
            if (task.progress.totalSize <= 0) {
                if (isRestart) {
                    task.restart();
                } else {
                    task.start();
                }
                return;
            }

            // The positive button runs the task. The negative button gets no listener, so
            // declining starts nothing.
            AlertDialog builder = new AlertDialog(context);
            builder.builder();
            builder.setTitle(context.getString(R.string.Resend_download_task));
            // The message is filled in with progress.totalSize, formatted by
            // FileUtils.formatFileSize.
            builder.setMessage(String.format(context.getString(R.string.Total_flow_download_warning),
                    FileUtils.formatFileSize(context, task.progress.totalSize)));
            builder.setPositiveButton(context.getString(R.string.Still_start), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isRestart) {
                        task.restart();
                    } else {
                        task.start();
                    }
                }
            });
            builder.setNegativeButton(context.getString(R.string.Cancel), null);
            builder.setLayout();
            builder.show();

        } else {
            if (isRestart) {
                task.restart();
            } else {
                task.start();
            }
        }
    }

    /**
     * start上传
     */
    public static void startUploadTask(final Context context, final ArrayList<String> tasks) {
        checkUploadTask(context, false, tasks);
    }

    /**
     * restart上传
     */
    public static void restartDownloadTask(final Context context, final ArrayList<String> tasks) {
        // Despite its name, this overload takes upload tags and restarts uploads through
        // checkUploadTask.
        checkUploadTask(context, true, tasks);
    }

    /**
     * Tags with no matching task in Uploader are skipped. Their progress.totalSize is not added to the
     * total shown in the prompt.
     */
    private static void checkUploadTask(final Context context, final boolean isRestart, final ArrayList<String> tasks) {
        // A null or empty list returns before anything starts, and an UploadMoreActivity context
        // is left open.
        if (tasks == null || tasks.size() < 1) {
            return;
        }

        // For example, tags A (100 bytes), B (not found) and C (50 bytes) give totalFileSize 150
        // and myTasks [A, C].
        long totalFileSize = 0;
        final List<UploadTask> myTasks = new ArrayList<>();
        for (String tag : tasks) {
            UploadTask task = Uploader.getInstance().getTask(tag);
            if (task != null) {
                totalFileSize += task.progress.totalSize;
                myTasks.add(task);
            }
        }

        if (MainApp.dataNetworkConnected && !MainApp.wifiNetworkConnected && UserStoreData.getIns().isWarnOnMobileNet()) {
            // A total of zero means that no tag matched or that every match reported zero or less.
            // The tasks start without a prompt.
            if (totalFileSize <= 0) {
                if (isRestart) {
                    for (UploadTask task : myTasks) {
                        task.restart();
                    }
                } else {
                    for (UploadTask task : myTasks) {
                        task.start();
                    }
                }

                // Once the tasks are started, an UploadMoreActivity hands off. In receive-upload
                // mode it goes to the home screen; otherwise it returns RESULT_OK with the tags
                // and finishes.
                if (context instanceof UploadMoreActivity) {
                    UploadMoreActivity activity = (UploadMoreActivity) context;
                    if (activity.isOnReceiveUpload()) {
                        onReceiveUpload(activity, tasks);
                    } else {
                        Intent intent = activity.getIntent();
                        // The original tag list is returned, including tags whose task was not
                        // found.
                        intent.putStringArrayListExtra("UPLOAD_TASK", tasks);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
                return;
            }

            // The dialog uses the summed size of every matched task.
            AlertDialog builder = new AlertDialog(context);
            builder.builder();
            builder.setTitle(context.getString(R.string.Resend_download_task));
            builder.setMessage(String.format(context.getString(R.string.Total_flow_upload_warning),
                    FileUtils.formatFileSize(context, totalFileSize)));
            builder.setPositiveButton(context.getString(R.string.Still_start), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isRestart) {
                        for (UploadTask task : myTasks) {
                            task.restart();
                        }
                    } else {
                        for (UploadTask task : myTasks) {
                            task.start();
                        }
                    }

                    if (context instanceof UploadMoreActivity) {
                        UploadMoreActivity activity = (UploadMoreActivity) context;
                        if (activity.isOnReceiveUpload()) {
                            onReceiveUpload(activity, tasks);
                        } else {
                            Intent intent = activity.getIntent();
                            intent.putStringArrayListExtra("UPLOAD_TASK", tasks);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                }
            });
            // Cancel starts no task but still closes an UploadMoreActivity after a toast. Outside
            // receive-upload mode, the result is RESULT_OK with no UPLOAD_TASK extra.
            builder.setNegativeButton(context.getString(R.string.Cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof UploadMoreActivity) {
                        UploadMoreActivity activity = (UploadMoreActivity) context;
                        if (activity.isOnReceiveUpload()) {
                            ToastUtil.showCustomToast(activity, activity.getString(R.string.Transfer_canceled));
                            onReceiveUpload(activity, tasks);
                        } else {
                            ToastUtil.showCustomToast(activity, activity.getString(R.string.Transfer_canceled));
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                }
            });
            builder.setLayout();
            builder.show();

        } else {
            // Without the metered-network condition, the same start-then-hand-off sequence runs
            // with no dialog.
            if (isRestart) {
                for (UploadTask task : myTasks) {
                    task.restart();
                }
            } else {
                for (UploadTask task : myTasks) {
                    task.start();
                }
            }

            if (context instanceof UploadMoreActivity) {
                UploadMoreActivity activity = (UploadMoreActivity) context;
                if (activity.isOnReceiveUpload()) {
                    onReceiveUpload(activity, tasks);
                } else {
                    Intent intent = activity.getIntent();
                    intent.putStringArrayListExtra("UPLOAD_TASK", tasks);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        }
    }

    /**
     * Opens HomeSegmentTabActivity with the ON_RECEIVE_UPLOAD flag and the tags, then finishes the
     * upload activity.
     */
    private static void onReceiveUpload(UploadMoreActivity activity, ArrayList<String> tasks) {
        Intent intent = new Intent(activity, HomeSegmentTabActivity.class);
        intent.putExtra("ON_RECEIVE_UPLOAD", true);
        intent.putStringArrayListExtra("UPLOAD_TASK", tasks);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 刷新Token
     *
     * @return 0 刷新成功或刚刷新过, 1 刷新失败, 2 服务端错误或请求异常
     */
    public static int refreshToken() {
        String token = UserStoreData.getIns().getUserAuthorizationToken();
        // A missing token, or the literal "logged out", gives 1 without sending a request.
        if (TextUtils.isEmpty(token) || "logged out".equals(token)) {
            return 1;
        }

        // If the token was modified within the last 3000 ms, 0 is returned and no request is sent.
        // Several callers hitting an expired token close together then share one refresh.
        if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3000) {
            return 0;
        }

        // Builds a refresh_token grant from the stored authorization code and refresh token.
        AuthAPI.CreateTokenInput input = new AuthAPI.CreateTokenInput();
        input.setCode(UserStoreData.getString("authorizationCode"));
        input.setGrantType("refresh_token");
        input.setClientID("YOUR_CLIENT_ID");
        input.setClientSecret("YOUR_CLIENT_SECRET");
        input.setRefreshToken(UserStoreData.getString("refresh_token"));
        AuthAPI authAPI = new AuthAPI(UserStoreData.getSdkContext());
        try {
            // createToken returns its output directly, so this method blocks the calling thread
            // until the request completes.
            AuthAPI.CreateTokenOutput output = authAPI.createToken(input);
            // On 200 or 201, the new access token, token type and refresh token are stored, and
            // setUserAuthorization is passed null.
            if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                UserStoreData.putString("token", output.getAccessToken());
                UserStoreData.putString("Bearer", output.getTokenType());
                UserStoreData.putString("refresh_token", output.getRefreshToken());
                UserStoreData.getIns().setUserAuthorization(null);
                return 0;
            } else if (output.getStatueCode() >= 500 && output.getStatueCode() < 600) {
                return 2;
            } else if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3000) {
                return 0;
            } else {
                return 1;
            }
        } catch (BoxException e) {
            return 2;
        }
    }

    @NonNull
    public static String getUploadErrorMessage(Context context, Progress progress) {
        if (progress.exception != null) {
            String msg = progress.exception.getMessage();
            if (progress.exception instanceof StorageException) {
                return ", " + context.getString(R.string.Insufficient_space);
            } else if (progress.exception instanceof BoxException) {
                return ", " + context.getString(R.string.Service_unavailable);
            } else if (progress.exception instanceof HttpException) {
                switch (msg) {
                    case "network error! http response code is 404 or 5xx!":
                        return ", " + context.getString(R.string.Service_unavailable);
                    case "Login expired.":
                        return ", " + context.getString(R.string.Login_expired);
                }
            }
        }
        return "";
    }

    /**
     * Reads the file once in 64 KiB chunks. Each of the blocksCount blocks gets its own SHA-256
     * digest, while one MD5 digest covers every byte read. For example, blockSize 4 MiB, a 10 MiB
     * file and blocksCount 3 give entry sizes of 4, 4 and 2 MiB.
     */
    public static UploadModel sha256(File file, long blockSize, long blocksCount) {
        InitBlocksUploadInput input = new InitBlocksUploadInput();
        List<InitBlocksUploadInput.EntriesBean> entries = new ArrayList<>();
        String fileSHA = "";
        FileInputStream fis = null;
        try {
            byte buffer[] = new byte[64 * 1024];
            fis = new FileInputStream(file);
            MessageDigest currentDigest;
            MessageDigest fileDigest = MessageDigest.getInstance("MD5");
            long currentUploadSize = 0;
            for (int i = 0; i < blocksCount; i++) {
                currentDigest = MessageDigest.getInstance("SHA256");
                // The inner loop reads until the running total reaches the end offset of block i.
                // It stops early at end of file.
                while (currentUploadSize < blockSize * (i + 1)) {
                    int len = fis.read(buffer);
                    if (len != -1) {
                        currentDigest.update(buffer, 0, len);
                        fileDigest.update(buffer, 0, len);
                        currentUploadSize += len;
                    } else {
                        break;
                    }
                }
                String currentSHA = Base64.encode(currentDigest.digest());
                InitBlocksUploadInput.EntriesBean entri = new InitBlocksUploadInput.EntriesBean();
                entri.setSha256(currentSHA);
                // The block's size is the running total minus the start offset of the block. For
                // the example, the last block gives 10 MiB − 2 × 4 MiB = 2 MiB.
                long size = currentUploadSize - i * (long) blockSize;
                entri.setSize(size);
                entries.add(entri);
            }
            // fileSHA receives the Base64 text of the MD5 digest taken over all bytes read.
            fileSHA = Base64.encode(fileDigest.digest());
            fis.close();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        input.setEntries(entries);
        // The recorded length is file.length(), not the count of bytes read.
        return new UploadModel(file.length(), blocksCount, blockSize, input, fileSHA);
    }
}
