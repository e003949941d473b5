/*
 * Screen that creates a workspace from a name, an optional description and the selected members.
 * initView sets up the title bar and a SelectPersonController preloaded with the signed-in user as
 * owner. It also adds watchers that rerun checkCanCreate, which enables the complete action only
 * when the name and the tag list are both non-empty. Tapping complete turns the selected members
 * into a deduplicated manager list and calls createWorkspace. That method shows loading, sends the
 * request and closes with RESULT_OK on status 201. Any other status goes to handleOutputAsync,
 * whose refresh callback resends the same request.
 */
package com.dranovio.box.modules.workspace.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.workspace.controller.ISelectCallback;
import com.dranovio.box.modules.workspace.controller.SelectPersonController;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.editag.EditTag;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：创建工作空间 </p>
 */

@TypeId(R.layout.activity_new_workspace)
public class NewWorkspaceActivity extends BaseActivity implements ISelectPersonView {

    /**
     * Complete action view returned by addAction. checkCanCreate posts its delayed check on this
     * view and toggles its enabled state, so it must be set before the first checkCanCreate call.
     */
    private View actionView;

    /**
     * Holds the member selection. It is created in initView after actionView and is read when
     * complete is tapped to build the manager list.
     */
    private SelectPersonController selectPersonController;

    /**
     * These view fields are package-private so NewWorkspaceActivity_ViewBinding can assign them
     * from the layout and clear them in unbind. initView dereferences them, so binding must happen
     * before it runs.
     */
    TitleBar toolBar;

    EditTag tagsEditText;

    EditText workspaceName;

    EditText workspaceDescribe;

    ProgressBar pbSearch;

    TextView tvEmpty;

    LinearLayout llEmpty;

    RecyclerView recyclerSearch;

    ScrollView scrollView;

    LinearLayout descLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 控制创建完成按钮是否可点击
     */
    private void checkCanCreate() {
        // The check runs 100 ms later on the UI thread through the action view, so it reads the
        // name and tags as they are then, not at call time. Each call posts its own runnable.
        actionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both conditions must hold. With name "A" and no tags the action is disabled, and
                // with name "A" and one tag it is enabled. A null tag list counts as empty.
                if (!TextUtils.isEmpty(workspaceName.getText())
                        && tagsEditText.getTagList() != null
                        && tagsEditText.getTagList().size() > 0) {
                    actionView.setEnabled(true);
                } else {
                    actionView.setEnabled(false);
                }
            }
        }, 100);
    }

    /**
     * 新建工作空间
     */
    private void createWorkspace(final String name, final String desc, final List<Types.MiniUserModel> managers) {
        try {
            // Loading is shown before the request. It is dismissed first thing in the response
            // callback and also in the BoxException branch, so both paths clear it.
            showLoading();
            WorkspaceApiController.createNewWorkspace(name, desc, managers, new ApiCallback<WorkspaceAPI.CreateWorkspaceOutput>() {
                @Override
                public void onAPIResponse(WorkspaceAPI.CreateWorkspaceOutput output) {
                    dismissLoading();
                    // Only status 201 counts as success: the screen toasts, returns RESULT_OK to
                    // its caller and finishes.
                    if (output.getStatueCode() == 201) {
                        ToastUtil.showCustomToast(NewWorkspaceActivity.this, R.string.create_workspace_succ);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Any other status is passed to handleOutputAsync. If that reports a
                        // successful refresh, the same name, description and managers are sent
                        // again through a new createWorkspace call, which shows loading again.
                        handleOutputAsync(output, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                createWorkspace(name, desc, managers);
                            }
                        });
                    }
                }
            });
        } catch (BoxException e) {
            // A BoxException thrown while starting the request means no callback will arrive, so
            // loading is dismissed here and a failure toast is shown.
            e.printStackTrace();
            dismissLoading();
            ToastUtil.showCenterToast(this, R.string.create_workspace_failed_login);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        toolBar.setTitle(getString(R.string.new_workspace));
        toolBar.setLeftTextAndColor(R.string.quit, getResources().getColor(R.color.line_3));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The left quit button closes the screen without setting a result.
                finish();
            }
        });
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.text_bar));
        // addAction returns the view that checkCanCreate later enables or disables.
        actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.complete)) {
            @Override
            public void performAction(View view) {
                String name = workspaceName.getText().toString();
                String desc = workspaceDescribe.getText().toString();
                List<Types.MiniUserModel> managers = new ArrayList<>();
                List<MembersListModel> selectList = selectPersonController.getSelectedMember();
                // Nothing is sent when the name is empty or no member is selected. The description
                // may be empty and is sent as is.
                if (!TextUtils.isEmpty(name) && selectList.size() != 0) {
                    Types.MiniUserModel miniUserModel;
                    for (MembersListModel member : selectList) {
                        miniUserModel = new Types.MiniUserModel();
                        miniUserModel.setID(member.getId());
                        miniUserModel.setName(member.getUserName());
                        // contains compares with MiniUserModel.equals, so a member whose model
                        // equals one already in the list is not added twice.
                        if (!managers.contains(miniUserModel)) {
                            managers.add(miniUserModel);
                        }
                    }
                    createWorkspace(name, desc, managers);
                }
            }
        });
        //控制创建完成按钮状态
        checkCanCreate();

        // The callback hides the description block while a search is active and shows it
        // otherwise. It reruns the enable check on every selectPerson call, whatever isSelect is.
        selectPersonController = new SelectPersonController(this, new ISelectCallback() {
            @Override
            public void searchStatus(boolean isSearch) {
                descLayout.setVisibility(isSearch ? View.GONE : View.VISIBLE);
            }

            @Override
            public void selectPerson(boolean isSelect) {
                checkCanCreate();
            }
        },false);
        selectPersonController.init();



        // The signed-in user is preselected with the owner label. Long.valueOf throws
        // NumberFormatException if the stored user_id is null or not a decimal number.
        MembersListModel model = new MembersListModel();
        model.setId(Long.valueOf(UserStoreData.getString("user_id")));
        model.setUserName(UserStoreData.getString("user_name"));
        model.setAuthority(getString(R.string.owner));
        selectPersonController.addSelectPerson(model);

        // Refreshes the tag editor after the owner has been added to the selection.
        getEditTag().refreshTags();
        List<MembersListModel> members = new ArrayList<>();
        members.add(model);
        // The same owner model is also passed as the initial member list.
        selectPersonController.setMember(members);

        workspaceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the name posts another delayed enable check.
                checkCanCreate();
            }
        });
    }

    @Override
    public EditTag getEditTag() {
        return tagsEditText;
    }

    @Override
    public LinearLayout getEmptyLinearLayout() {
        return llEmpty;
    }

    @Override
    public TextView getEmptyTextView() {
        return tvEmpty;
    }

    @Override
    public ProgressBar getProgressBar() {
        return pbSearch;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerSearch;
    }

    @Override
    public com.dranovio.box.common.ui.BaseActivity getActivity() {
        // Hands out this activity wherever a BaseActivity is needed through the view interface.
        return NewWorkspaceActivity.this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen pauses, using the tag editor's window token.
        // The call is skipped if the input method service is unavailable.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(tagsEditText.getWindowToken(), 0);
        }
    }
}
