/*
 * Shows the user's notifications from the local database in two sections, unread then read, each
 * newest first, and opens the file, folder or workspace a notification points to. onCreate builds
 * the views, opens the DAO, shows a loading state and runs NotificationPresent on a background
 * executor with the DAO and handler. The handler rebuilds the list on LOAD_MESSAGE or
 * LOAD_MESSAGE_FAILED, then fetches avatars on its own thread. Rows with no message text are
 * queued on the executor, which looks up the share, writes the text back to the database and posts
 * NOTIFY_ADAPTER. Tapping a row or choosing "all read" marks rows read locally and reports them to
 * the server with readEvents.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseSectionQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.common.db.MessageBeanDao;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.comment.CommentsBean;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.view.StickyHeadContainer;
import com.dranovio.box.modules.object.view.StickyItemDecoration;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.usercenter.NotificationPresent;
import com.dranovio.box.modules.usercenter.model.MessageBean;
import com.dranovio.box.modules.usercenter.model.MessageShareBean;
import com.dranovio.box.sdk.client.CommentApi;
import com.dranovio.box.sdk.client.EventAPI;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.greendao.query.QueryBuilder;

@TypeId(R.layout.ui_notification_layout)
public class NotificationActivity extends BaseActivity {
	/**
	 * Neither this nor toolBar is assigned in this class, yet initView uses both right after
	 * super.onCreate, so both must already be set by then.
	 */
	RecyclerView rvNotification;
	TitleBar toolBar;
	private SimpleAdapter adapter;
	/**
	 * Backs the adapter. loadMessage clears and refills this same list, so the adapter keeps its
	 * reference.
	 */
	private List<MySelection> selections;
	/**
	 * The "mark all read" title bar action. It is disabled at startup, and loadMessage enables it
	 * only while unread rows exist.
	 */
	private View actionView;
	/**
	 * Used both on the main thread (clicks, loadMessage) and on worker threads (callShareApi,
	 * loadHead).
	 */
	MessageBeanDao messageBeanDao;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first, because loadMessage later uses adapter, selections and
		// actionView, which are set there.
		initView();
		initMessageBeanDao();
		showLoading();
		// The notification fetch runs off the main thread. Results come back through handler.
		glideExecutor.execute(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops the executor from taking new file-info tasks once the screen is gone.
		glideExecutor.shutdown();
		super.onDestroy();
	}

	/**
	 * Runs on a worker thread and blocks on getShare. On 200 the row becomes a folder with the
	 * share's name and id, and the templates are filled. created_share templates take the
	 * permission verb, the name and an optional share message. Other templates take the name and
	 * the permission word. Example: canUpload true, folder "Docs", no message gives "Invite you to
	 * (edit) the folder <b>Docs</b>".
	 */
	private void callShareApi(MessageBean messageBean, String message, String messageEn) {
		ShareAPI shareAPI = new ShareAPI(UserStoreData.getSdkContext());
		ShareAPI.GetShareInput input = new ShareAPI.GetShareInput();
		input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
		try {
			ShareAPI.GetShareOutput shareOutput = shareAPI.getShare(String.valueOf(messageBean.getShareID()), input);
			if (shareOutput.getStatueCode() == 200) {
				messageBean.setFileType("folder");
				Types.MiniFolderModel folder = shareOutput.getFolder();
				messageBean.setFileName(folder.getName());
				messageBean.setFileID(folder.getID());
				Boolean canUpload = shareOutput.getPermissions().getCanUpload();
				// A missing upload permission is treated as view-only.
				if(canUpload == null){
					canUpload = false;
				}
				String editable = canUpload ? "可编辑" : "可查看";
				String editableEn = canUpload ? "editable" : "viewable";
				String folderName = folder.getName();
				if ("created_share".equals(messageBean.getType())) {
					String shareMessage = shareOutput.getMessage();
					String canUpload1 = canUpload ? "编辑" : "查看";
					String canUpload1En = canUpload ? "edit" : "view";
					messageBean.setMessage(String.format(message, "(" + canUpload1 + ")", folderName,
							TextUtils.isEmpty(shareMessage) ? "" : "<br/>" + shareMessage));
					messageBean.setMessageEn(String.format(messageEn, "(" + canUpload1En + ")", folderName,
							TextUtils.isEmpty(shareMessage) ? "" : "<br/>" + shareMessage));
				} else {
					messageBean.setMessage(String.format(message, folderName, "(" + editable + ")"));
					messageBean.setMessageEn(String.format(messageEn, folderName, "(" + editableEn + ")"));
				}
				// Saving the text means loadMessage will not queue this row again, since it only
				// queues rows with empty text. The adapter refresh is posted because this code is
				// not on the main thread.
				messageBeanDao.update(messageBean);
				handler.obtainMessage(NOTIFY_ADAPTER).sendToTarget();
			} else if (shareOutput.getStatueCode() == 404) {
				if ("created_share".equals(messageBean.getType())) {
					messageBean.setMessage(String.format(message, "编辑", messageBean.getFileName(), "(已删除)"));
					messageBean.setMessageEn(String.format(messageEn, "edit", messageBean.getFileName(), " (deleted) "));
				} else {
					messageBean.setMessage(String.format(message, messageBean.getFileName(), "(已删除)"));
					messageBean.setMessageEn(String.format(messageEn, messageBean.getFileName(), " (deleted) "));
				}

				messageBeanDao.update(messageBean);
				handler.obtainMessage(NOTIFY_ADAPTER).sendToTarget();
			} else {
				// For any other status, handleOutput gets a listener whose success callback
				// repeats the same lookup with the same templates.
				handleOutput(shareOutput, new RefreshListener() {
					@Override
					public void onRefreshSuccess() {
						callShareApi(messageBean, message, messageEn);
					}
				});
			}
		} catch (BoxException e) {
			// Only logged. The row keeps empty text, so it shows the loading placeholder and is
			// queued again on the next loadMessage.
			e.printStackTrace();
		}
	}

	private void initMessageBeanDao() {
		messageBeanDao = DatabaseManager.getInstance().getDaoSession().getMessageBeanDao();
	}

	private void initData() {
		// The presenter receives the handler and DAO it will use to report back. This runs on the
		// executor thread.
		NotificationPresent notificationPresent = new NotificationPresent(this, handler, messageBeanDao);
		notificationPresent.getNotification();
	}

	private void initView() {
		toolBar.setTitle(R.string.title_notification);
		toolBar.setLeftImageResource(R.drawable.ic_group_return_arrow);
		toolBar.setLeftClickListener(new View.OnClickListener() {
			                             @Override
			                             @Instrumented
			                             public void onClick(View v) {
				                             VdsAgent.onClick(this, v);
				                             finish();
			                             }
		                             }
		);
		// The action opens a sheet with a single "mark all read" entry.
		actionView = toolBar.addAction(new TitleBar.IconAction(R.drawable.ic_notification_all_read) {
			@Override
			public void performAction(View view) {
				ActionSheetDialog actionSheetDialog = new ActionSheetDialog(NotificationActivity.this);
				actionSheetDialog.builder();
				actionSheetDialog.setCancelable(true);
				actionSheetDialog.setCanceledOnTouchOutside(true);
				actionSheetDialog.addSheetItem(getString(R.string.notification_all_read), ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								QueryBuilder<MessageBean> queryBuilder = messageBeanDao.queryBuilder();
								// IsRead is stored as 0 or 1, so eq(0) selects the unread rows.
								List<MessageBean> list = queryBuilder.where(MessageBeanDao.Properties.IsRead.eq(0)).build().list();
								if (list.size() > 0) {
									EventAPI.ReadEventsInput input = new EventAPI.ReadEventsInput();
									input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
									ArrayList<Types.EventOnlyHasIDModel> eventOnlyHasIDModels = new ArrayList<>();
									// Each row is flagged read in memory and its event id is
									// collected, so the server gets one request for the whole
									// batch.
									for (MessageBean messageBean : list) {
										messageBean.setIsRead(true);
										Types.EventOnlyHasIDModel eventOnlyHasIDModel = new Types.EventOnlyHasIDModel();
										eventOnlyHasIDModel.setID(messageBean.getMessageID());
										eventOnlyHasIDModels.add(eventOnlyHasIDModel);
									}
									input.setEvents(eventOnlyHasIDModels);
									// The request is asynchronous and its result is ignored. The
									// local rows are saved as read in the next step whatever the
									// server answers.
									readEvents(input);
									messageBeanDao.updateInTx(list);
								}
								// The list is rebuilt even when nothing was unread, so the
								// sections and actionView's enabled state match the database.
								loadMessage();
							}
						});
				actionSheetDialog.show();
				// GrowingIO tracking of the shown dialog
				boolean shown = false;
				if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
						"android/app/Dialog")) {
					VdsAgent.showDialog((Dialog) (Object) actionSheetDialog);
					shown = true;
				}
				if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
						"android/widget/Toast")) {
					VdsAgent.showToast((Toast) (Object) actionSheetDialog);
					shown = true;
				}
				if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
						"android/app/TimePickerDialog")) {
					VdsAgent.showDialog((TimePickerDialog) (Object) actionSheetDialog);
					shown = true;
				}
				if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
						"android/widget/PopupMenu")) {
					VdsAgent.showPopupMenu((PopupMenu) (Object) actionSheetDialog);
				}
			}
		});
		rvNotification.setLayoutManager(new WrapLinearLayoutManager(this));
		selections = new ArrayList<>();
		adapter = new SimpleAdapter(selections);
		// The empty view and footer are attached before the adapter is bound to the RecyclerView.
		setEmptyAndFooter(adapter);
		adapter.bindToRecyclerView(rvNotification);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			                               @Override
			                               public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				                               MySelection item = (MySelection) adapter.getItem(position);
				                               // Header rows and positions without an item do
				                               // nothing.
				                               if (item == null || item.isHeader) {
					                               return;
				                               }
				                               MessageBean messageBean = (MessageBean) item.t;
				                               String fileType = messageBean.getFileType();
				                               FolderListModel.EntriesBean entriesBean = new FolderListModel.EntriesBean();
				                               entriesBean.setName(messageBean.getFileName());
				                               entriesBean.setId(String.valueOf(messageBean.getFileID()));
				                               // A file opens the preview with a one-item list at
				                               // index 0, plus auto_comment.
				                               if ("file".equals(fileType)) {
					                               Intent intent = new Intent(NotificationActivity.this, FilePreviewActivity.class);
					                               ArrayList<FolderListModel.EntriesBean> arrayList = new ArrayList<>();
					                               entriesBean.setType("file");
					                               arrayList.add(entriesBean);
					                               Bundle bundle = new Bundle();
					                               bundle.putParcelableArrayList("ITEM", arrayList);
					                               bundle.putInt("INDEX", 0);
					                               intent.putExtras(bundle);
					                               intent.putExtra("auto_comment", true);
					                               startActivity(intent);
				                               } else if ("folder".equals(fileType)) {
					                               // The stored JSON context may carry the folder's
					                               // path collection. If it is empty or has no folder,
					                               // the path stays unset.
					                               String context = messageBean.getContext();
					                               if (!TextUtils.isEmpty(context)) {
						                               MessageShareBean messageShareBean = new Gson().fromJson(context, MessageShareBean.class);
						                               if (messageShareBean != null) {
							                               MessageShareBean.FolderBean folder = messageShareBean.getFolder();
							                               if (folder != null) {
								                               entriesBean.setPath_collection(folder.getPath_collection());
							                               }
						                               }
					                               }

					                               entriesBean.setType("folder");
					                               FileSection result = new FileSection(entriesBean);
					                               Intent i = new Intent(NotificationActivity.this, HomeSegmentTabActivity.class);
					                               i.putExtra("RESULT_FOOT_ITEM", (Parcelable) result);
					                               // When opened for a push, the target goes back as
					                               // this screen's result instead of starting a new
					                               // activity. In both cases this screen finishes.
					                               if (getIntent().getBooleanExtra("is_push", false)) {
						                               setResult(RESULT_OK, i);
					                               } else {
						                               startActivity(i);
					                               }
					                               finish();
				                               } else if ("workspace".equals(fileType)) {
					                               entriesBean.setType("workspace");
					                               FileSection result = new FileSection(entriesBean);
					                               Intent i = new Intent(NotificationActivity.this, HomeSegmentTabActivity.class);
					                               i.putExtra("RESULT_FOOT_ITEM", (Parcelable) result);
					                               if (getIntent().getBooleanExtra("is_push", false)) {
						                               setResult(RESULT_OK, i);
					                               } else {
						                               startActivity(i);
					                               }
					                               finish();
				                               }
				                               // This runs after any of the branches above,
				                               // including those that called finish(), because
				                               // finish only schedules the close. loadMessage moves
				                               // the row into the read section.
				                               if (!messageBean.isRead()) {
					                               messageBean.setIsRead(true);
					                               messageBeanDao.update(messageBean);
					                               loadMessage();
					                               adapter.notifyDataSetChanged();
					                               EventAPI.ReadEventsInput input = new EventAPI.ReadEventsInput();
					                               input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
					                               ArrayList<Types.EventOnlyHasIDModel> eventOnlyHasIDModels = new ArrayList<>();
					                               Types.EventOnlyHasIDModel eventOnlyHasIDModel = new Types.EventOnlyHasIDModel();
					                               eventOnlyHasIDModel.setID(messageBean.getMessageID());
					                               eventOnlyHasIDModels.add(eventOnlyHasIDModel);
					                               input.setEvents(eventOnlyHasIDModels);
					                               readEvents(input);
				                               }
			                               }
		                               }
		);
		// Stays disabled until loadMessage finds unread rows.
		actionView.setEnabled(false);
		StickyHeadContainer container = findViewById(R.id.stickyContainer);
		TextView tvTitle = container.findViewById(R.id.stv_tag);
		// Keeps the pinned header in step with the top visible row. A header row shows its own
		// title, and a message row shows the title of its section based on its read flag.
		container.setDataCallback(new StickyHeadContainer.DataCallback() {
			@Override
			public void onDataChange(int pos) {
				MySelection mySelection = (MySelection) adapter.getItem(pos);
				if (mySelection != null) {
					String header = mySelection.header;
					if (!TextUtils.isEmpty(header)) {
						tvTitle.setText(header);
					} else {
						Object t = mySelection.t;
						if (t != null) {
							if (((MessageBean) t).isRead()) {
								tvTitle.setText(R.string.notification_read);
							} else {
								tvTitle.setText(R.string.notification_unread);
							}
						}
					}
				}
			}
		});
		rvNotification.addItemDecoration(new StickyItemDecoration(container));
	}

	/**
	 * Blocking comment lookup by the message's id. On 200 the body is parsed as a comment entry,
	 * and the row becomes a file with the entry's name and id. Only the Chinese message text is
	 * filled from the template, with the file name and comment text. messageEn is not changed
	 * here.
	 */
	private void callMessageApi(MessageBean messageBean, String message) {
		CommentApi commentApi = new CommentApi(UserStoreData.getSdkContext());
		try {
			Response response = commentApi.getComment(UserStoreData.getIns().getUserAuthorization(),
					String.valueOf(messageBean.getMessageID()));
			if (response.code() == 200) {
				// The response body can be read only once, so each branch reads it exactly once.
				CommentsBean.EntriesBean entriesBean = new Gson().fromJson(response.body().string(), CommentsBean.EntriesBean.class);
				if (entriesBean != null) {
					CommentsBean.EntriesBean.FileBean file = entriesBean.getFile();
					messageBean.setFileType("file");
					messageBean.setFileName(file.getName());
					messageBean.setFileID(file.getId());
					messageBean.setMessage(String.format(message, file.getName(), entriesBean.getMessage()));
					messageBeanDao.update(messageBean);
					handler.obtainMessage(NOTIFY_ADAPTER).sendToTarget();
				}
			} else {
				// The error body is parsed into an OutputModel, and the HTTP code is copied into
				// it so handleOutput sees the real status.
				OutputModel outputModel = new Gson().fromJson(response.body().string(), OutputModel.class);
				outputModel.setStatueCode(response.code());
				handleOutput(outputModel, new RefreshListener() {
					@Override
					public void onRefreshSuccess() {
						callMessageApi(messageBean, message);
					}
				});
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches avatar file ids for every user id collected by loadHead's caller, loadMessage. It
	 * runs on its own thread and returns at once when there are none. Each row whose user has an
	 * avatar gets its head id saved. For the signed-in user, the avatar is also stored in the user
	 * store. A single adapter refresh follows.
	 */
	private void loadHead() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (userIDs.size() < 1) {
					return;
				}
				try {
					String responseContent = FileAPIController.getHeadListSync(userIDs, "user_ids").getResponseContent();
					LongSparseArray<Long> headFileIDs = FileAPIController.getHeadFileIDs(responseContent);
					List<MessageBean> messageBeans = messageBeanDao.loadAll();
					for (MessageBean messageBean : messageBeans) {
						// Users missing from the response get 0 and are skipped by the next check.
						Long fileId = headFileIDs.get(messageBean.getUserID(), 0l);
						if (fileId > 0) {
							messageBean.setHeadID(fileId);
							if (UserStoreData.getIns().getUserId() == messageBean.getUserID()) {
								UserStoreData.putString("has_avatar", "true");
								UserStoreData.putString("avatar", String.valueOf(fileId));
							}
							messageBeanDao.update(messageBean);
						}
					}
					handler.obtainMessage(NOTIFY_ADAPTER).sendToTarget();
				} catch (BoxException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Distinct user ids from every loadMessage call. It is never cleared, and the contains checks
	 * keep duplicates out.
	 */
	private List<Long> userIDs = new ArrayList<>();

	/**
	 * Must run on the main thread, because it changes the adapter's data and actionView. The
	 * result is an unread header, unread rows newest first, then a read header and read rows
	 * newest first. Example: unread times 5 and 9 and read time 7 give [Unread, 9, 5, Read, 7]. A
	 * section with no rows gets no header.
	 */
	private void loadMessage() {
		selections.clear();
		QueryBuilder<MessageBean> queryBuilder = messageBeanDao.queryBuilder();
		List<MessageBean> list = queryBuilder.where(MessageBeanDao.Properties.IsRead.eq(0)).build().list();
		if (list.size() > 0) {
			MySelection mySelection = new MySelection(true, getString(R.string.notification_unread));
			selections.add(mySelection);
			Collections.sort(list, new Comparator<MessageBean>() {
				@Override
				public int compare(MessageBean o1, MessageBean o2) {
					// Arguments are reversed, so larger (later) times sort first.
					return Long.compare(o2.getTime(), o1.getTime());
				}
			});
			for (int i = 0; i < list.size(); i++) {
				MessageBean messageBean = list.get(i);
				long id = messageBean.getUserID();
				if (!userIDs.contains(id)) {
					userIDs.add(id);
				}
				MySelection mySelections = new MySelection(messageBean);
				selections.add(mySelections);

				// A row missing either language's text is handed to a worker to fill it in.
				if (TextUtils.isEmpty(messageBean.getMessage()) || TextUtils.isEmpty(messageBean.getMessageEn())) {
					glideExecutor.execute(new MyRunnable(messageBean));
				}
			}
			actionView.setEnabled(true);
		} else {
			actionView.setEnabled(false);
		}

		queryBuilder = messageBeanDao.queryBuilder();
		List<MessageBean> list1 = queryBuilder.where(MessageBeanDao.Properties.IsRead.eq(1)).build().list();
		if (list1.size() > 0) {
			MySelection mySelection = new MySelection(true, getString(R.string.notification_read));
			Collections.sort(list1, new Comparator<MessageBean>() {
				@Override
				public int compare(MessageBean o1, MessageBean o2) {
					return Long.compare(o2.getTime(), o1.getTime());
				}
			});
			selections.add(mySelection);
			for (int i = 0; i < list1.size(); i++) {
				MessageBean messageBean = list1.get(i);
				long id = messageBean.getUserID();
				if (!userIDs.contains(id)) {
					userIDs.add(id);
				}
				MySelection mySelections = new MySelection(messageBean);
				selections.add(mySelections);
				if (TextUtils.isEmpty(messageBean.getMessage()) || TextUtils.isEmpty(messageBean.getMessageEn())) {
					glideExecutor.execute(new MyRunnable(messageBean));
				}
			}
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Set by a field initializer, so it exists before onCreate submits initData. The same executor
	 * runs the per-row MyRunnable tasks.
	 */
	GlideExecutor glideExecutor = GlideExecutor.newSourceExecutor();

	// Comparable so that the executor's priority queue can hold it
	class MyRunnable implements Runnable, Comparable {
		MessageBean messageBean;

		MyRunnable(MessageBean messageBean) {
			this.messageBean = messageBean;
		}

		@Override
		public void run() {
			// Runs on the executor thread, where notifyFileInfo's blocking network calls are
			// allowed.
			NotificationActivity.this.notifyFileInfo(messageBean);
		}

		@Override
		public int compareTo(@NonNull Object o) {
			// Every task compares equal, so none is given priority over another.
			return 0;
		}
	}

	/**
	 * Created during field initialization with the current thread's looper, which is the main
	 * thread for an activity. Messages that arrive after the screen is finishing or destroyed are
	 * dropped, so nothing touches a dead UI.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			if (NotificationActivity.this.isFinishing() || NotificationActivity.this.isDestroyed()) {
				return true;
			}

			switch (msg.what) {
				case LOAD_MESSAGE:
					dismissLoading();
					loadMessage();
					loadHead();
					break;
				// A failed fetch still shows whatever rows are already in the database, after a
				// network-error toast.
				case LOAD_MESSAGE_FAILED:
					ToastUtil.showCenterToast(NotificationActivity.this, R.string.wrong_internet);
					dismissLoading();
					loadMessage();
					loadHead();
					break;
				case NOTIFY_ADAPTER:
					adapter.notifyDataSetChanged();
					break;
			}
			return true;
		}
	});

	/**
	 * The message codes understood by handler.
	 */
	public static final int LOAD_MESSAGE = 1001;
	public static final int LOAD_MESSAGE_FAILED = 1002;
	public static final int NOTIFY_ADAPTER = 1003;

	/**
	 * Picks the noun from fileType: "workspace" for workspaces and "folder" for anything else,
	 * including null. It then maps created_share to the three-argument invitation template and
	 * updated_share to the two-argument permission template. Any other type leaves type at -1, so
	 * no call is made.
	 */
	private void notifyFileInfo(MessageBean messageBean) {
		String fileType = messageBean.getFileType();
		int type = -1;
		String name;
		String nameEN;
		if (TextUtils.equals("workspace", fileType)) {
			name = "工作空间";
			nameEN = "workspace";
		} else {
			name = "文件夹";
			nameEN = "folder";
		}
		switch (messageBean.getType()) {
			case "created_share":
				type = 0;
				break;
			case "updated_share":
				type = 1;
				break;
		}
		switch (type) {
			case 0:
				// %1$s is the permission verb, %2$s the bold name and %3$s the optional share
				// message.
				String message = "邀请您%1$s" + name + " <b>%2$s</b>%3$s";
				String messageEn = "Invite you to %1$s the " + nameEN + " <b>%2$s</b>%3$s";
				callShareApi(messageBean, message, messageEn);
				break;
			case 1:
				// %1$s is the bold name and %2$s the permission word.
				String messageShare = "更新了您对" + name + " <b>%1$s</b> 的权限 %2$s";
				String messageEnShare = "Update your permission to the " + nameEN + " <b>%1$s</b> %2$s";
				callShareApi(messageBean, messageShare, messageEnShare);
				break;
		}
	}

	/**
	 * Uses an item layout and a header layout. The display language is read once, when the adapter
	 * is built.
	 */
	class SimpleAdapter extends BaseSectionQuickAdapter<MySelection, BaseViewHolder> {
		String displayLanguage;

		SimpleAdapter(List<MySelection> data) {
			super(R.layout.ui_notification_item, R.layout.ui_notification_head_layout, data);
			// From API 24 the first configured locale is used; earlier versions use the single
			// locale field.
			displayLanguage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
					getResources().getConfiguration().getLocales().get(0).getLanguage() :
					getResources().getConfiguration().locale.getLanguage();
		}

		@Override
		protected void convertHead(BaseViewHolder helper, MySelection item) {
			helper.setText(R.id.stv_tag, item.header);
		}

		@Override
		protected void convert(BaseViewHolder helper, MySelection item, int layoutPosition) {
			View lineView = helper.getView(R.id.cl_line);
			// size is the index of the last row, so the last row never shows a divider line.
			// Header rows hide it too.
			int size = getData().size() - 1;
			if (layoutPosition < size) {
				if (item.isHeader) {
					lineView.setVisibility(View.GONE);
				} else {
					lineView.setVisibility(View.VISIBLE);
				}
			} else {
				lineView.setVisibility(View.GONE);
			}

			MessageBean messageBean = item.t;
			helper.setText(R.id.tv_name, messageBean.getName())
					.setText(R.id.tv_time, DateUtils2.formatRelativeTime(mContext, messageBean.getTime()));
			String message;
			// Only an "en" language shows the English text. Every other language shows the Chinese
			// text.
			if (displayLanguage.equalsIgnoreCase("en")) {
				message = messageBean.getMessageEn();
			} else {
				message = messageBean.getMessage();
			}
			// Empty text shows the loading string until a worker fills it and NOTIFY_ADAPTER
			// redraws the row.
			helper.setText(R.id.tv_notification, TextUtils.isEmpty(message)?
					mContext.getString(R.string.notification_loading):Html.fromHtml(message));
			helper.getView(R.id.status_iv).setVisibility(messageBean.isRead() ? View.GONE : View.VISIBLE);
			AvatarImageView iv = (AvatarImageView) helper.getView(R.id.iv_avatar);
			// The first character of the name, with a color chosen from it, serves as the
			// placeholder avatar. When a head id is known, the loaded avatar is set on top.
			String str = messageBean.getName().substring(0, 1);
			iv.setTextAndColor(str, ResourceUtils.getColorByName(str));
			if (messageBean.getHeadID() > 0) {
				FileController.setHeadAvatar(mContext, iv, String.valueOf(messageBean.getHeadID()));
			}
		}
	}

	/**
	 * One constructor builds a section header with a title; the other wraps a message row.
	 */
	public class MySelection extends SectionEntity<MessageBean> {
		MySelection(boolean isHeader, String header) {
			super(isHeader, header);
		}

		MySelection(MessageBean messageBean) {
			super(messageBean);
		}
	}

	/**
	 * Sends the read events without waiting. The response is ignored and failures are only logged,
	 * so local read flags never depend on the server.
	 */
	protected void readEvents(final EventAPI.ReadEventsInput readEventsInput) {
		final EventAPI readEventsAPI = new EventAPI(UserStoreData.getSdkContext());
		try {
			readEventsAPI.readEventsAsync(readEventsInput, new ApiCallback<EventAPI.ReadEventsOutput>() {
				@Override
				public void onAPIResponse(EventAPI.ReadEventsOutput readEventsOutput) {

				}
			});
		} catch (BoxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The empty view shows the no-message text with 28dp top and bottom padding. The footer is a
	 * blank TextView with a background and 16dp bottom padding.
	 */
	void setEmptyAndFooter(SimpleAdapter simpleAdapter) {
		TextView emptyView = new TextView(this);
		emptyView.setTextColor(getResources().getColor(R.color.dark_black_66_color));
		emptyView.setTextSize(16);
		emptyView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		int i = UiUtil.dp2px(this, 28.0F);
		emptyView.setPadding(0, i, 0, i);
		emptyView.setText(R.string.no_message);
		simpleAdapter.setEmptyView(emptyView);
		TextView footTv = new TextView(this);
		footTv.setBackground(getResources().getDrawable(R.drawable.bg_tv_footer));
		footTv.setPadding(0, 0, 0, UiUtil.dp2px(this, 16.0F));
		simpleAdapter.setFooterView(footTv);
	}
}
