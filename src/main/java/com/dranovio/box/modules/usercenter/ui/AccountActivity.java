/*
 * Shows the signed-in user's account screen: name, email, avatar, storage usage, app version and
 * an unread-notification dot, and opens the related settings screens. onCreate fills the views
 * from values cached in UserStoreData, then starts a worker thread that refreshes those values
 * from the server and posts SUCCESS or FAILED to the main-thread handler, which redraws or shows
 * an error toast. onResume lazily creates the message DAO and NotificationPresent, shares the
 * handler with the presenter, and rechecks unread messages when codes 1001 or 1002 arrive. Clicks
 * arrive through onClick, and finish returns the result code remembered from the profile screen.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.common.db.MessageBeanDao;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.numlock.NumLockSetActivity;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.usercenter.NotificationPresent;
import com.dranovio.box.modules.usercenter.model.MessageBean;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

@TypeId(R.layout.activity_account)
public class AccountActivity extends BaseActivity {

	/**
	 * What codes posted by the worker thread in initData to the handler; any other value except
	 * 1001 and 1002 is ignored.
	 */
	public static final int SUCCESS = 0x0000;
	public static final int FAILED = 0x0001;

	AvatarImageView profileImage;
	TextView tvUserName;
	TextView tvEmail;
	TextView tvNotification;
	TextView tvCache;
	SwitchButton actionSwitchView;
	LinearLayout layoutWarnNetwork;
	TextView tvSignOut;
	ProgressBar progressUsed;
	TextView tvUsedPercent;
	TitleBar toolBar;
	ImageView ivArray;
	RelativeLayout rlUser;
	TextView tvLanguage;
	TextView tvLanguageSet;
	LinearLayout llLanguage;
	TextView tvPush;
	TextView tvVersionName;
	View viewDash;
	LinearLayout llProgress;
	View ivDot;
	View ivDotVersion;
	private MessageBeanDao messageBeanDao;
	private NotificationPresent present;
	//返回码
	private int resultCode = RESULT_CANCELED;

	/**
	 * Built during activity construction, so it runs on the main thread's looper, which lets
	 * worker threads hand results back safely to touch views.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Worker threads can post after the user has closed the screen; dropping the message
			// keeps views of a dead activity from being updated.
			if (isFinishing() || isDestroyed()) {
				return true;
			}
			switch (msg.what) {
				case SUCCESS:
					updateViewData();
					break;
				case FAILED:
					ToastUtil.showCenterToast(AccountActivity.this, R.string.common_request_error);
					break;
				// These codes are not sent by this class; the handler is passed to
				// NotificationPresent in onResume, so both only trigger a local unread recount.
				case 1001:
				case 1002:
					checkNotification();
					break;
			}
			return true;
		}
	});

	/**
	 * Queries local messages with IsRead equal to 0 and shows the dot when at least one exists.
	 * Requires messageBeanDao, which is only set in onResume. The lazy list holds an open database
	 * cursor, so it must be closed even though only its size is read.
	 */
	private void checkNotification() {
		LazyList<MessageBean> lazyList = messageBeanDao.queryBuilder()
				.where(MessageBeanDao.Properties.IsRead.eq(0)).build().listLazy();
		if (ivDot != null) {
			if (lazyList.size() > 0) {
				ivDot.setVisibility(View.VISIBLE);
			} else {
				ivDot.setVisibility(View.INVISIBLE);
			}
		}
		lazyList.close();
	}

	/**
	 * Returns storage use as a whole percentage clamped to 0..100. An unlimited, empty, "0" or
	 * "null" total returns 0 before any division, so there is no divide by zero. Example: used
	 * "450", total "1000" gives 45000/1000 = 45; used "1200" gives 120, clamped to 100.
	 * Non-numeric strings make Long.valueOf throw NumberFormatException.
	 */
	private int getUsedPercent(String used, String total) {
		if ("unlimited".equalsIgnoreCase(total)
				|| TextUtils.isEmpty(total)
				|| "0".equals(total)
				|| "null".equals(total)) {
			return 0;
		}
		long usedLong = TextUtils.isEmpty(used) ? 0 : Long.valueOf(used);
		long totalLong = Long.valueOf(total);
		int percent = (int)((usedLong * 100)/totalLong);
		if (percent > 100) {
			percent = 100;
		} else if (percent < 0) {
			percent = 0;
		}
		return percent;
	}

	/**
	 * Builds the HTML text for the usage label; both arguments must parse as longs except a total
	 * of "unlimited", which is why updateViewData replaces empty values with "0" first.
	 */
	private String getUsedPercentContent(String used, String total) {
		if ("unlimited".equalsIgnoreCase(total)) {
			return String.format(getString(R.string.user_space_content),
					FileUtils.formatFileSize(this, Long.valueOf(used)),
					getString(R.string.unlimited));
		} else {
			return String.format(getString(R.string.user_space_content),
					FileUtils.formatFileSize(this, Long.valueOf(used)),
					FileUtils.formatFileSize(this, Long.valueOf(total)));
		}
	}

	/**
	 * Runs the account refresh off the main thread in a fixed order: profile, then settings, then
	 * collections. A non-200 profile or collections reply stops the sequence through handleOutput
	 * with no SUCCESS message. A settings failure does not stop it. Any BoxException posts FAILED.
	 */
	private void initData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					MeAPI.GetMeInput input = new MeAPI.GetMeInput();
					input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
					input.setAsUser(UserStoreData.getIns().getUserId());
					final MeAPI meAPI = new MeAPI(UserStoreData.getSdkContext());
					MeAPI.GetMeOutput getMeOutput = meAPI.getMe(input);
					// Only a 401 reply leads to a retry of this whole method; other failing codes
					// end the thread silently and the screen keeps its cached values.
					if (getMeOutput.getStatueCode() != 200) {
						handleOutput(getMeOutput);
						return;
					}
					// Cached user info must be stored before SUCCESS is posted, because
					// updateViewData reads only from UserStoreData.
					UserStoreData.getIns().putUserInfo(getMeOutput);

					Long enterpriseID = getMeOutput.getEnterpriseID();
					if (null != enterpriseID){
						AppHelper.loadRootDepartmentId(enterpriseID, AccountActivity.this);
					}

					OutputModel settingsOutput = AppHelper.syncMySettings(meAPI);
					if (settingsOutput.getStatueCode() != 200) {
						// The refresh callback only repeats the settings sync, not the rest of
						// this method, which continues here regardless.
						handleOutput(settingsOutput, new RefreshListener() {
							@Override
							public void onRefreshSuccess() {
								try {
									AppHelper.syncMySettings(meAPI);
								} catch (BoxException e2) {
									e2.printStackTrace();
								}
							}
						});
					}

					MeAPI.GetMyCollectionsInput getMyCollectionsInput = new MeAPI.GetMyCollectionsInput();
					getMyCollectionsInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
					MeAPI.GetMyCollectionsOutput getMyCollectionsOutput = meAPI.getMyCollections(getMyCollectionsInput);
					if (getMyCollectionsOutput.getStatueCode() != 200) {
						handleOutput(getMyCollectionsOutput);
						return;
					}
					List<Types.CollectionModel> entries = getMyCollectionsOutput.getEntries();
					// Only the first collection's ID is kept, and only when it is positive;
					// otherwise any earlier stored "collections_id" is left as it was.
					if (entries != null && entries.size() > 0) {
						Long collectionId = entries.get(0).getID();
						if (collectionId != null && collectionId > 0) {
							UserStoreData.putString("collections_id", String.valueOf(collectionId));
						}
					}
					handler.obtainMessage(SUCCESS).sendToTarget();
				} catch (BoxException e) {
					e.printStackTrace();
					handler.obtainMessage(FAILED).sendToTarget();
				}
			}
		}).start();

	}

	/**
	 * Sets up static parts of the screen and draws cached account data at once, so something is
	 * shown before initData's network reply. The version dot is visible when the installed
	 * versionCode is lower than the stored "latest_version"; with the default of 0 it stays
	 * hidden.
	 */
	private void initView() {
		setToolbarTitle(getString(R.string.account_title));
		toolBar.setLeftImageResource(R.mipmap.ic_title_close);
		toolBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvLanguageSet.setText(R.string.current_language_name);
		long latestVersion = UserStoreData.getLong("latest_version",0l);
		try {
			String pkName = this.getPackageName();
			PackageInfo pinfo = getPackageManager().getPackageInfo(pkName, 0);
			tvVersionName.setText(pinfo.versionName);
			if (pinfo.versionCode<latestVersion){
				ivDotVersion.setVisibility(View.VISIBLE);
			} else {
				ivDotVersion.setVisibility(View.INVISIBLE);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		updateViewData();
		// The switch is set before the listener is attached, so restoring the saved value does not
		// write it back.
		actionSwitchView.setChecked(UserStoreData.getIns().isWarnOnMobileNet());
		actionSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				UserStoreData.getIns().setWarnOnMobileNet(isChecked);
			}
		});
	}

	/**
	 * Redraws the account section purely from UserStoreData. It expects a stored user name of at
	 * least one character, whose first letter becomes the avatar text and chooses its color.
	 */
	private void updateViewData() {
		String firstName = UserStoreData.getString("user_name").substring(0, 1);
		profileImage.setTextAndColor(firstName, ResourceUtils.getColorByName(firstName));

		String hasAvatar = UserStoreData.getString("has_avatar");
		if ("true".equalsIgnoreCase(hasAvatar)) {
			FileController.setHeadAvatar(this, profileImage, UserStoreData.getString("user_avatar"));
		}

		tvUserName.setText(UserStoreData.getString("user_name"));

		String userEmail = UserStoreData.getString("user_email");
		if (TextUtils.isEmpty(userEmail) || "null".equalsIgnoreCase(userEmail)) {
			tvEmail.setText(R.string.email_address_is_empty);
		} else {
			tvEmail.setText(userEmail);
		}

		String used = UserStoreData.getString("user_space_used");
		String amount = UserStoreData.getString("user_space_amount");
		String space_mode = UserStoreData.getString("space_amount_mode");
		// In unlimited mode the bar gets a fixed 95dp width, 10 percent fill and a dashed
		// extension. amount is replaced with "unlimited" so the label shows the unlimited text
		// instead of a size.
		if ("unlimited".equalsIgnoreCase(space_mode)) {
			progressUsed.getLayoutParams().width = UiUtil.dp2px(this, 95f);
			progressUsed.setProgress(10);
			viewDash.setVisibility(View.VISIBLE);
			amount = "unlimited";
		} else {
			int percent = getUsedPercent(used, amount);
			// 90 percent and above switches to the full-storage drawable; for example used 900 of
			// 1000 gives 90 and turns the bar to the full style.
			if (percent > 89) {
				progressUsed.setProgressDrawable(getResources().getDrawable(R.drawable.progress_storage_full));
			} else {
				progressUsed.setProgressDrawable(getResources().getDrawable(R.drawable.progress_storage_normal));
			}
			progressUsed.setProgress(percent);
			viewDash.setVisibility(View.GONE);
		}
		// Normalizes missing values to "0" so Long.valueOf in getUsedPercentContent can parse
		// them.
		if (TextUtils.isEmpty(used)) {
			used = "0";
		}
		if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
			amount = "0";
		}
		tvUsedPercent.setText(Html.fromHtml(getUsedPercentContent(used, amount)));
	}

	/**
	 * Receives clicks from the views bound in AccountActivity_ViewBinding and opens the matching
	 * screen. The profile screen is started for a result with request code 10011, which
	 * onActivityResult checks. Opening notifications raises the presenter's cancellation flag;
	 * present is set in onResume, so it exists by the time a click can happen.
	 */
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.tvCache:
				intent = new Intent(this, CacheActivity.class);
				startActivity(intent);
				break;
			case R.id.llOfflineView:
				intent = new Intent(this, OfflineActivity.class);
				startActivity(intent);
				break;
			case R.id.tv_push:
				intent = new Intent(this,PushSettingsActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_language:
				intent = new Intent(this, LanguageActivity.class);
				startActivity(intent);
				break;
			case R.id.llNumLock:
				intent = new Intent(this, NumLockSetActivity.class);
				startActivity(intent);
				break;
			case R.id.llAboutView:
				intent = new Intent(this, AboutActivity.class);
				startActivity(intent);
				break;
			case R.id.llVersionView:
				AppHelper.checkUpdateWithView(this, ivDotVersion);
				break;
			case R.id.llNotification:
				present.setCancellationFlag(true);
				intent = new Intent(this,NotificationActivity.class);
				startActivity(intent);
				break;
			case R.id.rlUser:
				intent = new Intent(this, MyProfileActivity.class);
				startActivityForResult(intent, 10011);
				break;
			case R.id.tvSignOut:
				ActionSheetDialog dialog = new ActionSheetDialog(AccountActivity.this);
				dialog.builder();
				dialog.setTitle(AccountActivity.this.getString(R.string.confirm_sign_out));
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.addSheetItem(AccountActivity.this.getString(R.string.confirm),
						ActionSheetDialog.SheetItemColor.Red,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								// Runs only when the user confirms in the sheet; cancelling or
								// touching outside closes it without logging out.
								UserStoreData.getIns().logoutDelete(AccountActivity.this);
							}
						});
				dialog.show();
				break;
		}
	}

	/**
	 * Acts only on status 401, passing a listener to the inherited two-argument overload that
	 * reruns initData after a successful refresh; other codes are ignored here.
	 */
	public void handleOutput(OutputModel outputModel) {
		if (outputModel.getStatueCode() == 401) {
			handleOutput(outputModel, new RefreshListener() {
				@Override
				public void onRefreshSuccess() {
					initData();
				}
			});
		}
	}

	/**
	 * After the profile screen returns OK, the avatar and name are reloaded from the store it
	 * updated. Any result code from that screen, including cancel, is kept and later passed to the
	 * caller by finish.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10011) {
			if (resultCode == RESULT_OK) {
				if ("true".equalsIgnoreCase(UserStoreData.getString("has_avatar"))) {
					FileController.setHeadAvatar(this, profileImage, UserStoreData.getString("user_avatar"));
				}
				tvUserName.setText(UserStoreData.getString("user_name"));
			}
			this.resultCode = resultCode;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView draws cached data before initData starts the network refresh that may redraw
		// it.
		initView();
		initData();
	}

	@Override
	public void finish() {
		// The result must be set before super.finish, or the caller would not receive it.
		setResult(this.resultCode);
		super.finish();
		// Called after super.finish so the close animation replaces the default exit transition.
		overridePendingTransition(R.anim.account_close_enter, R.anim.account_close_exit);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The DAO and presenter are created once and reused on later resumes.
		if (messageBeanDao == null) {
			messageBeanDao = DatabaseManager.getInstance().getDaoSession().getMessageBeanDao();
		}
		if (present == null) {
			present = new NotificationPresent(this, handler, messageBeanDao);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The flag is cleared on each resume so a fetch is not left cancelled after
				// returning from the notification screen, which set it to true.
				present.setCancellationFlag(false);
				present.getNotification();
			}
		}).start();
		// Updates the dot from local data at once, while the background fetch may change it later
		// through the 1001 or 1002 handler messages.
		checkNotification();
	}
}
