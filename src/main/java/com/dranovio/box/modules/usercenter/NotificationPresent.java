/*
 * Fetches recent comment and share events for the signed-in user, turns each relevant event into a
 * MessageBean with Chinese and English HTML text, and stores new ones in the local message table.
 * getNotification builds the list request from a saved start time, filters the returned events,
 * formats each by its action using the event's JSON context, and hands the bean to insertToLocal.
 * insertToLocal skips IDs that are already stored. Completion is reported to the optional handler
 * as message 1001 or 1002, while non-200 responses go to the activity, which may run the fetch
 * again. Setting the cancellation flag stops work at entry, after the network call, and before
 * each insert.
 */
package com.dranovio.box.modules.usercenter;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.MessageBeanDao;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.modules.usercenter.model.MessageBean;
import com.dranovio.box.modules.usercenter.model.MessageCommentBean;
import com.dranovio.box.modules.usercenter.model.MessageDeviceBean;
import com.dranovio.box.modules.usercenter.model.MessageShareBean;
import com.dranovio.box.sdk.client.EventAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

public class NotificationPresent {
    /**
     * The activity receives non-200 responses through handleOutput; the handler may be null, in
     * which case no completion message is sent.
     */
    private BaseActivity context;
    private Handler handler;
    private MessageBeanDao messageBeanDao;
    /**
     * Once set true, getNotification returns early and insertToLocal writes nothing until
     * setCancellationFlag(false) is called.
     */
    private boolean cancellationFlag; // 是否进行中断操作

    public NotificationPresent(BaseActivity context, Handler handler, MessageBeanDao daoSession) {
        this.context = context;
        this.handler = handler;
        this.messageBeanDao = daoSession;
    }

    /**
     * Event values are placed inside templates that already contain HTML tags; encoding them keeps
     * characters such as < and & in names or comments from being read as markup. A null input
     * stays null.
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * 插入数据库本地
     */
    private void insertToLocal(MessageBean message, MessageBeanDao messageBeanDao) {
        // 取消的操作
        if (cancellationFlag) {
            return;
        }

        //插入数据库本地
        List<MessageBean> list = messageBeanDao.queryBuilder()
                .where(MessageBeanDao.Properties.MessageID.eq(message.getMessageID())).build().list();
        // A row is written only when no stored message has the same MessageID, so overlapping
        // fetch windows never overwrite a stored row or its read state; insertOrReplace therefore
        // acts as a plain insert.
        if (list == null || list.size() < 1) {
            // Token and device messages never set a file name, so a null name is stored as an
            // empty string.
            if (message.getFileName() == null) {
                message.setFileName("");
            }
            messageBeanDao.insertOrReplace(message);
        }
    }

    /**
     * 获取消息提醒
     */
    public void getNotification() {
        if (cancellationFlag) {
            return;
        }

        MessageBean message;
        EventAPI eventAPI = new EventAPI(UserStoreData.getSdkContext());
        EventAPI.ListEventsInput input = new EventAPI.ListEventsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // At most 100 events are requested per call, ordered by created_at in reverse.
        input.setLimit(100);
        input.setSortBy("created_at");
        input.setReverse(true);


        // 过滤事件
        List<String> actions = new ArrayList<>();
        // Only these six comment and share actions are requested from the server.
        actions.add("created_comment");
        actions.add("deleted_comment");
        actions.add("updated_comment");
        actions.add("created_share");
        actions.add("deleted_share");
        actions.add("updated_share");
        input.setActions(actions);

        // The saved start time is used only if it lies within the last seven days and not in the
        // future. For example, the default of 0, or a value eight days old, falls before
        // sevenDaysAgo, so the window starts seven days back.
        long events_start_time = UserStoreData.getLong("events_start_time", 0);
        Date date_now = new Date();
        Date sevenDaysAgo = DateUtils2.subtractDays(date_now, 7);
        if (events_start_time < sevenDaysAgo.getTime() || events_start_time > date_now.getTime()) {
            input.setStartTime(DateUtils2.formatUtc(sevenDaysAgo));
        } else {
            input.setStartTime(DateUtils2.formatUtc(new Date(events_start_time)));
        }
        try {
            EventAPI.ListEventsOutput output = eventAPI.listEvents(input);

            // 取消的操作
            if (cancellationFlag) {
                return;
            }

            if (output.getStatueCode() == 200) {
                // Saved only after a successful response, so the next call starts from this moment.
                UserStoreData.putLong("events_start_time", date_now.getTime());
                // An empty or null entry list still reaches the 1001 message below, and the start
                // time has already been advanced.
                List<Types.EventModel> fileModelList = output.getEntries();
                if (fileModelList != null && fileModelList.size() > 0) {
                    for (int i = 0; i < fileModelList.size(); i++) {
                        Types.EventModel eventModelBox = fileModelList.get(i);
                        Types.MiniUserModel miniUserModel = eventModelBox.getCreatedBy();
                        // Events without a creator are skipped because the name and user ID come
                        // from the creator.
                        if (miniUserModel == null) {
                            continue;
                        }
                        String action = eventModelBox.getAction();
                        if (TextUtils.isEmpty(action)) continue;
                        // 过滤自己的分享通知
                        if (action.contains("share") || action.contains("comment")) {
                            // Events that the current user created are dropped, so users are not
                            // notified of their own comments or shares.
                            if (miniUserModel.getID().equals(UserStoreData.getIns().getUserId())) {
                                continue;
                            }
                        }
                        // 是否属于当前用户的提醒
                        Types.MiniUserModel affectedUser = eventModelBox.getAffectedUser();
                        // Only events whose affected user is the current user are kept; events
                        // with no affected user are skipped.
                        if (!(affectedUser != null && affectedUser.getID().equals(UserStoreData.getIns().getUserId()))) {
                            continue;
                        }

                        message = new MessageBean();
                        message.setMessageID(eventModelBox.getID());
                        // Falls back to the account name when the display name is empty.
                        String dispalyName = miniUserModel.getDisplayName();
                        if (TextUtils.isEmpty(dispalyName)) {
                            dispalyName = miniUserModel.getName();
                        }
                        message.setName(dispalyName);
                        // The server's UTC created_at string is stored as epoch milliseconds.
                        message.setTime(DateUtils2.parseUtc(eventModelBox.getCreatedAt()).getTime());
                        message.setType(action);
                        Boolean unread = eventModelBox.getUnread();
                        // A missing unread flag counts as unread, so isRead is stored as false.
                        if (unread == null) {
                            unread = true;
                        }
                        message.setIsRead(!unread);
                        message.setUserID(miniUserModel.getID());
                        String ipAddress = eventModelBox.getIPAddress();
                        // Inside the loop this local hides the activity field of the same name;
                        // here it is the event's JSON context string, which is stored raw and
                        // parsed per action below.
                        String context = eventModelBox.getContext();
                        message.setContext(context);
                        Gson gson = new Gson();
                        // Each case builds a Chinese and an English message from the same values
                        // and inserts the bean; a continue inside a case skips the event and moves
                        // to the next loop iteration, not just out of the switch.
                        switch (action) {
                            case "created_token":
                                message.setMessage(String.format("创建了 token<br/>IP 地址：%s", escapeHtml(ipAddress)));
                                message.setMessageEn(String.format("Created a token<br/>IP Address: %s", escapeHtml(ipAddress)));
                                insertToLocal(message, messageBeanDao);
                                break;
                            case "deleted_device_binding":
                            case "created_device_binding":
                            case "updated_device_binding":
                                MessageDeviceBean messageDeviceBean = gson.fromJson(context, MessageDeviceBean.class);
                                String deviceName = "";
                                // A missing device_binding object leaves the device name as an
                                // empty string in both texts.
                                MessageDeviceBean.DeviceBindingBean device_binding = messageDeviceBean.getDevice_binding();
                                if (device_binding != null) {
                                    deviceName = device_binding.getDevice_name();
                                }
                                String messageTemplate = "";
                                String messageEnTemplate = "";
                                // Both templates take the device name as the first argument and
                                // the IP address as the second.
                                switch (action) {
                                    case "deleted_device_binding":
                                        messageTemplate = "解除了设备绑定<br/>设备名称：%1$s<br/>ip 地址：%2$s";
                                        messageEnTemplate = "Deleted a device binding<br/>Device Name: %1$s<br/>IP Address: %2$s";
                                        break;
                                    case "created_device_binding":
                                        messageTemplate = "绑定了新设备<br/>设备名称：%1$s<br/>IP 地址：%2$s";
                                        messageEnTemplate = "Bound a new device<br/>Device Name: %1$s<br/>IP Address: %2$s";
                                        break;
                                    case "updated_device_binding":
                                        messageTemplate = "更新了绑定设备的设置<br/>设备名称：%1$s<br/>IP 地址：%2$s";
                                        messageEnTemplate = "Updated the setting of a device binding<br/>Device Name: %1$s<br/>IP Address: %2$s";
                                        break;
                                }
                                message.setMessage(String.format(messageTemplate, escapeHtml(deviceName), escapeHtml(ipAddress)));
                                message.setMessageEn(String.format(messageEnTemplate, escapeHtml(deviceName), escapeHtml(ipAddress)));
                                insertToLocal(message, messageBeanDao);
                                break;
                            case "created_comment":
                            case "deleted_comment":
                            case "updated_comment":
                                MessageCommentBean messageCommentBean = gson.fromJson(context, MessageCommentBean.class);
                                // These template variables were declared in the device case and
                                // are reachable here through the shared switch scope; they are
                                // reset before each use.
                                messageTemplate = "";
                                messageEnTemplate = "";
                                if ("created_comment".equals(action)) {
                                    messageTemplate = "评论了文件 <b>%1$s</b><br/>%2$s";
                                    messageEnTemplate = "Created a comment to the file <b>%1$s</b><br/>%2$s";
                                }

                                if ("deleted_comment".equals(action)) {
                                    messageTemplate = "删除了对文件 <b>%1$s</b> 的评论<br/>%2$s";
                                    messageEnTemplate = "Delete a comment to the file <b>%1$s</b><br/>%2$s";
                                }

                                if ("updated_comment".equals(action)) {
                                    messageTemplate = "更新了对文件 <b>%1$s</b> 的评论<br/>%2$s";
                                    messageEnTemplate = "Update a comment to the file <b>%1$s</b><br/>%2$s";
                                }

                                // Comments whose context lacks the comment or file object are not
                                // stored.
                                if (messageCommentBean == null || messageCommentBean.getComment() == null || messageCommentBean.getFile() == null) {
                                    continue;
                                }
                                MessageCommentBean.CommentBean comment = messageCommentBean.getComment();
                                MessageCommentBean.FileBean file = messageCommentBean.getFile();

                                message.setFileName(file.getName());
                                message.setFileID(file.getId());
                                // The comment text is encoded before mentions are replaced, so the
                                // font tags added below stay markup while the user's own text does
                                // not.
                                String msg = escapeHtml(comment.getMessage());

                                // 添加绿色
                                List<MessageCommentBean.CommentBean.RelatedUsersBean> relatedUsers = comment.getRelated_users();
                                if (relatedUsers != null && relatedUsers.size() > 0) {
                                    for (MessageCommentBean.CommentBean.RelatedUsersBean relatedUsersBean : relatedUsers) {
                                        String ownName = relatedUsersBean.getDisplay_name();
                                        if (TextUtils.isEmpty(ownName)) {
                                            ownName = relatedUsersBean.getName();
                                        }
                                        // Each mention of a related user's ID is replaced with
                                        // that user's name in a colored font tag. The lookahead
                                        // stops @12 from matching inside @123: for ID 12, "hi @12
                                        // and @123" becomes "hi <font …> @name </font> and @123".
                                        // quoteReplacement keeps any $ or \ in the name from being
                                        // read as a group reference.
                                        msg = msg.replaceAll("@" + escapeHtml(String.valueOf(relatedUsersBean.getId())) + "(?!\\d)", Matcher.quoteReplacement("<font color='#24B26B'> @" + escapeHtml(ownName) + " </font>"));
                                    }
                                }
                                // The first argument is the encoded file name; the second is the
                                // comment text with mentions already turned into markup, so it is
                                // not encoded again.
                                message.setMessage(String.format(messageTemplate, escapeHtml(file.getName()), msg));
                                message.setMessageEn(String.format(messageEnTemplate, escapeHtml(file.getName()), msg));
                                // Comment events always refer to a file, so the type is fixed
                                // here, while share events set folder or workspace.
                                message.setFileType("file");
                                insertToLocal(message, messageBeanDao);
                                break;
                            case "deleted_share":
                            case "created_share":
                            case "updated_share":
                                MessageShareBean messageShareBean = gson.fromJson(context, MessageShareBean.class);
                                // A share context that cannot be parsed into a share object is
                                // skipped.
                                MessageShareBean.ShareBean shareBean = messageShareBean == null ? null : messageShareBean.getShare();
                                if (shareBean == null) {
                                    continue;
                                }

                                message.setShareID(shareBean.getId());
                                MessageShareBean.FolderBean folderBean = messageShareBean.getFolder();
                                MessageShareBean.WorkspaceBean workspaceBean = messageShareBean.getWorkspace();
                                messageTemplate = "";
                                messageEnTemplate = "";
                                String targetName = "";
                                String targetEnName = "";
                                // A folder takes precedence when both a folder and a workspace are
                                // present; a share with neither is skipped.
                                if (folderBean != null) {
                                    targetName = "文件夹";
                                    targetEnName = "folder";
                                    message.setFileName(folderBean.getName());
                                    message.setFileType("folder");
                                    message.setFileID(folderBean.getId());
                                } else if (workspaceBean != null) {
                                    targetName = "工作空间";
                                    targetEnName = "workspace";
                                    message.setFileName(workspaceBean.getName());
                                    message.setFileType("workspace");
                                    message.setFileID(workspaceBean.getId());
                                } else continue;
                                // The target word is joined into the template before formatting,
                                // so only the name remains as a %s argument. For example, a
                                // created_share of folder "Docs" yields "Shared you a folder:
                                // <b>Docs</b>".
                                switch (action) {
                                    case "created_share":
                                        messageTemplate = "给您共享了一个" + targetName + ": <b>%s</b>";
                                        messageEnTemplate = "Shared you a " + targetEnName + ": <b>%s</b>";
                                        break;
                                    case "updated_share":
                                        messageTemplate = "更新了您对" + targetName + ": <b>%s</b> 的权限";
                                        messageEnTemplate = "Update your permission to the " + targetEnName + ": <b>%s</b>";
                                        break;
                                    case "deleted_share":
                                        messageTemplate = "移除了您对" + targetName + " <b>%s</b> 的共享权限";
                                        messageEnTemplate = "Moved you out of the " + targetEnName + " <b>%s</b>";
                                        break;
                                }
                                // Uses the name just stored on the bean from the folder or
                                // workspace branch.
                                message.setMessage(String.format(messageTemplate, escapeHtml(message.getFileName())));
                                message.setMessageEn(String.format(messageEnTemplate, escapeHtml(message.getFileName())));


                                insertToLocal(message, messageBeanDao);
                                break;
                        }
                    }
                }
                if (handler != null) {
                    // Sent after the loop even if no row was inserted, including when cancellation
                    // stopped the inserts partway through.
                    handler.obtainMessage(1001).sendToTarget();
                }
            } else {
                // On a non-200 status the activity handles the response. After a successful
                // refresh the whole fetch runs again, reading the previously saved start time.
                context.handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        getNotification();
                    }
                });
            }
        } catch (BoxException e) {
            // Only BoxException is caught here; it is reported as message 1002 and the saved start
            // time is left unchanged, so the next call retries the same window.
            e.printStackTrace();
            if (handler != null) {
                handler.obtainMessage(1002).sendToTarget();
            }
        }
    }

    public boolean isCancellationFlag() {
        return cancellationFlag;
    }

    /**
     * Setting this from another component is the only way to stop an in-progress fetch; it is
     * never reset inside this class.
     */
    public void setCancellationFlag(boolean cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }
}
