/*
 * Hosts the home screen: a pager of four fragment pages, whose swiping can be switched off, is
 * kept in step with a tab bar, and a multi-select operator bar can take the tab bar's place.
 * Tapping a tab moves the pager. A page change moves the tab and tells that page's
 * BaseObjectFragment to load data. Key presses, operator clicks and folder-open requests are
 * forwarded to the fragment that the adapter returns for the relevant page, and that fragment does
 * the actual work.
 */
package com.dranovio.box.modules.home.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.BaseFragment;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.common.widget.view.NoScrollViewPager;
import com.dranovio.box.common.widget.view.OperatorGroupView;
import com.dranovio.box.listener.OperatorItem;
import com.dranovio.box.ui.listener.OperatorClickListener;
import com.dranovio.box.util.AccountUtil;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.modules.MainApp;
import com.dranovio.box.modules.home.adapter.HomePageAdapter;
import com.dranovio.box.modules.home.data.TabEntity;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@TypeId(R.layout.activity_home_segment_tab)
public class HomeSegmentTabActivity extends BaseActivity implements OperatorClickListener {

    /**
     * The three view fields are package-private because HomeSegmentTabActivity_ViewBinding assigns
     * them directly; they are null until that binding runs and again after its unbind.
     */
    NoScrollViewPager mViewPager;
    CommonTabLayout homeTabMenu;
    OperatorGroupView multiOperatorGroup;
    private HomePageAdapter homePageAdapter;
    //未被选中的图标
    private int[] mIconUnselectIds = {R.mipmap.tab_workspace_normal, R.mipmap.tab_collections_normal, R.mipmap.tab_recently_normal, R.mipmap.tab_shared_normal};
    //被选中时的图标
    private int[] mIconSelectIds = {R.mipmap.tab_workspace_selected, R.mipmap.tab_collections_selected, R.mipmap.tab_recently_selected, R.mipmap.tab_shared_selected};
    /**
     * Built in initView and shared by the tab bar and the page adapter; entry i pairs title i with
     * icon pair i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit tip; it starts at 0, so the first back
     * press always shows the tip.
     */
    private long mExitTime = 0L;

    /**
     * Gives the current page's fragment the first chance at a key; true means the fragment
     * consumed it.
     */
    private boolean checkKeyDown(int keyCode, KeyEvent event) {
        return ((BaseFragment) homePageAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem())).checkKeyDown(keyCode, event);
    }

    /**
     * Runs an operator action on whichever page is showing, after any confirmation in
     * onOperatorClick.
     */
    private void doAction(int operatorPosition, OperatorItem itemEntity) {
        ((BaseFragment) homePageAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem()))
                .onGlobalOperatorClick(operatorPosition, itemEntity);
    }

    private void initEvent() {
        // Reselecting a tab does nothing; selecting one moves the pager, which in turn fires
        // onPageSelected below.
        homeTabMenu.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int arg0) {
            }

            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps the tab bar in sync whether the page changed by swipe or by code, then
                // asks that page to load its data.
                homeTabMenu.setCurrentTab(arg0);
                switchHomePage(arg0);
            }
        });
        multiOperatorGroup.setOperatorClickListener(this);
        // The stored time defaults to 0, so a user with no stored value is always checked for
        // updates.
        long longVersion = UserStoreData.getLong("skip_update_version_time", 0L);
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, which fits in an int, so the
        // product does not overflow before it is compared with the long difference.
        if ((System.currentTimeMillis() - longVersion) > 7 * 24 * 60 * 60 * 1000) {
            AppHelper.checkUpdate(this);
        }
    }

    private void initView() {
        String stringAbnormal = getResources().getString(R.string.workspace);
        String string1 = getResources().getString(R.string.home_recently);
        String string2 = getResources().getString(R.string.home_collections);
        String string3 = getResources().getString(R.string.shared);
        // Titles are added as workspace, collections, recently, shared to match the order of the
        // two icon arrays, not the order in which the strings were read.
        List<String> list = new ArrayList<>();
        list.add(stringAbnormal);
        list.add(string2);
        list.add(string1);
        list.add(string3);

        // Each index is used in both icon arrays, so the list must not grow past their four
        // entries.
        for (int i = 0; i < list.size(); i++) {
            mTabEntities.add(new TabEntity(list.get(i), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        Intent intent = getIntent();
        boolean receiveUpload = intent.getBooleanExtra("ON_RECEIVE_UPLOAD", false);
        // Resetting the flag on the activity's intent keeps later reads of that intent from seeing
        // the same upload event again.
        intent.putExtra("ON_RECEIVE_UPLOAD", false);
        boolean fromPush = intent.getBooleanExtra("is_push", false);
        homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), receiveUpload, fromPush, mTabEntities);
        // A limit of 4 with four pages keeps every page's fragment attached rather than rebuilding
        // pages on tab switches.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(homePageAdapter);
        homeTabMenu.setTabData(mTabEntities);
    }

    /**
     * Asks the adapter for the fragment at this page and triggers its loadingData; the page must
     * be a BaseObjectFragment or the cast fails.
     */
    private void switchHomePage(int page) {
        ((BaseObjectFragment) homePageAdapter.instantiateItem(mViewPager, page)).loadingData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first because the listeners that initEvent registers call into the adapter
        // that initView creates.
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus before the activity goes away.
        EventBus.getDefault().unregister(this);
        // The app's cache directory is deleted on a separate thread so the recursive walk does not
        // block the main thread; it may still be running after the activity is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.deleteRecursively(MainApp.getMainContext().getCacheDir().getAbsolutePath());
            }
        }).start();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
        * 判断按键
        * */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The current fragment handles back first; only a back press it does not consume leads
            // toward exit.
            boolean done = checkKeyDown(keyCode, event);
            if (done) {
                return true;
            }
            // A press more than 2200 ms after the last tip shows the tip again and is consumed,
            // while a press within 2200 ms falls through to exitApp. For example, presses at
            // 10,000 ms and 11,500 ms differ by 1,500, so the second one exits.
            if ((System.currentTimeMillis() - mExitTime) > 2200) {  //判断相差的时间
                ToastUtil.showCustomToast(HomeSegmentTabActivity.this, getString(R.string.common_exit_app_tip));
                mExitTime = System.currentTimeMillis();
                return true;
            }
        } else {
            // Other keys also go to the fragment first and then to the default handling.
            boolean done = checkKeyDown(keyCode, event);
            if (done) return true;
            return super.onKeyDown(keyCode, event);
        }
        // Reached only by a second back press within 2200 ms of the tip.
        AccountUtil.exitApp(HomeSegmentTabActivity.this);
        return true;
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // Reports the new intent to the analytics agent before the normal handling.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            // An upload event jumps to the first page and skips any folder request in the same
            // intent.
            boolean done = intent.getBooleanExtra("ON_RECEIVE_UPLOAD", false);
            if (done) {
                mViewPager.setCurrentItem(0);
                return;
            }
            // A folder passed as RESULT_FOOT_ITEM opens in the first page; an absent extra does
            // nothing.
            FileSection fileSection = (FileSection) intent.getSerializableExtra("RESULT_FOOT_ITEM");
            if (fileSection != null) {
                toFolderDetail(fileSection);
            }
        }
    }

    @Override
    public void onOperatorClick(int operatorPosition, OperatorItem itemEntity) {
        // Operators that need confirmation show an action sheet first; the action runs only if the
        // user picks its red item, and cancelling or touching outside drops it.
        if (itemEntity.isNeedConfirm()) {
            ActionSheetDialog dialogLog = new ActionSheetDialog(HomeSegmentTabActivity.this);
            dialogLog.builder();
            dialogLog.setTitle(itemEntity.getConfirmTitle());
            dialogLog.setCancelable(true);
            dialogLog.setCanceledOnTouchOutside(true);

            dialogLog.addSheetItem(itemEntity.getActionText(), ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            doAction(operatorPosition, itemEntity);
                        }
                    });
            dialogLog.show();
            // analytics tracking of the shown dialog
            boolean handled = false;
            // The checks run in order and the first match sets handled, so at most one report is
            // made for this dialog.
            if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) (Object) dialogLog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialogLog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialogLog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialogLog);
            }
        } else {
            doAction(operatorPosition, itemEntity);
        }
    }

    /**
     * In multi-select the operator bar replaces the tab bar and pager swiping is switched off. The
     * tab bar becomes INVISIBLE and keeps its space, while the operator bar becomes GONE when
     * hidden.
     */
    public void setOperatorVisibility(boolean show) {
        if (show) {
            multiOperatorGroup.setVisibility(View.VISIBLE);
            homeTabMenu.setVisibility(View.INVISIBLE);
            mViewPager.setNoScroll(true);
        } else {
            multiOperatorGroup.setVisibility(View.GONE);
            homeTabMenu.setVisibility(View.VISIBLE);
            mViewPager.setNoScroll(false);
        }
    }

    public void toFolderDetail(FileSection footItem) {
        // A null folder is ignored.
        if (footItem == null) {
            return;
        }
        // Folder details always open in the first page, so the pager moves there before that
        // page's fragment is asked.
        mViewPager.setCurrentItem(0);
        ((BaseObjectFragment) homePageAdapter.instantiateItem(mViewPager, 0)).toFolderDetail(footItem);
    }

    public void updateMultiSelectStatus(boolean canDelete, boolean canMove, boolean canCopy) {
        // Showing the operator bar also hides the tabs and locks swiping; each flag enables its
        // matching operator.
        setOperatorVisibility(true);
        multiOperatorGroup.setOperatorsEnabled(canDelete, canMove, canCopy);
    }

    /**
     * Sets the text shown on the operator bar.
     */
    public void updateOperatorTitle(String title) {
        multiOperatorGroup.setTitle(title);
    }
}
