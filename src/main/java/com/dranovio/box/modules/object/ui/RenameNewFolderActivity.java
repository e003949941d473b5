/*
 * Screen that collects one name and applies it in one of several ways: creating a folder under a
 * given entry, renaming a folder, workspace or file on the server, changing the user's display
 * name, or producing numbered names for locally picked files. initView reads the launch extras
 * once and picks the mode: TYPE selects rename or creation, and in rename mode the extras present
 * (a section, a user name, or name and path lists) decide what the toolbar action does. A
 * TextWatcher on the input keeps the action enabled only while text is present, clears the error
 * hint, and in list mode rebuilds the preview through showNameList and SimpleAdapter. Server calls
 * show a loading state, and on 200 or 201 return the name through setActivityResult. A 401 goes to
 * handleOutputAsync and the request is repeated when its listener reports success, while other
 * codes are written into tvErrorHint.
 */
package com.dranovio.box.modules.object.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 新建文件夹、重命名文件夹或文件名
 */
@TypeId(R.layout.activity_rename_new_folder)
public class RenameNewFolderActivity extends BaseActivity {

    /**
     * Bundle key for the mode; initView treats TYPE_RENAME as rename and any other value, or none,
     * as folder creation.
     */
    public static final String TYPE = "type";
    /**
     * Never compared directly in this class; creation is the fallback for every TYPE value other
     * than TYPE_RENAME.
     */
    public static final String TYPE_NEW_FOLDER = "TYPE_NEW_FOLDER";
    public static final String TYPE_RENAME = "TYPE_RENAME";

    TitleBar toolBar;

    EditText etInput;

    TextView tvErrorHint;

    ImageView ivHead;

    RecyclerView recyclerNames;

    /**
     * Created by the first showNameList call and null while a single item or plain name is edited,
     * which performAction uses to decide whether to return the whole list or just the typed text.
     */
    private SimpleAdapter simpleAdapter;

    /**
     * Entry read from the "operator_file_section" extra: the item being renamed in rename mode, or
     * the parent under which a folder is created otherwise.
     */
    private FileSection section;

    /**
     * Toolbar action returned by addAction; null until initView adds it, after which the text
     * watcher toggles its enabled state.
     */
    private View actionView;

    /**
     * Local file paths from "FILE_PICKER_SELECTED_PHOTOS"; read only in rename mode without a
     * section, and when non-null the action returns names instead of calling the server.
     */
    private ArrayList<String> paths;

    /**
     * Names from the "NAME_LIST" extra, preferred over paths when the input is cleared.
     */
    private ArrayList<String> names;

    /**
     * Non-null switches the rename action to updating the user's display name.
     */
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard each time the activity pauses so it is not left showing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }

    private void cancel() {
        // The caller receives RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Returns true when the input may be submitted; on failure it writes the reason into
     * tvErrorHint, which the text watcher hides again on the next edit.
     */
    private boolean checkInput() {
        Editable input = etInput.getText();
        // The label used in the empty-name message starts generic and is narrowed from the
        // section's type: "folder" must match exactly, "workspace" in any letter case.
        String type = getString(R.string.name);
        if (section != null) {
            Object entry = section.t;
            if (entry != null) {
                String entryType = ((FolderListModel.EntriesBean) entry).getType();
                if ("folder".equals(entryType)) {
                    type = getString(R.string.folder_name);
                } else if ("workspace".equalsIgnoreCase(entryType)) {
                    type = getString(R.string.workspace_name);
                }
            }
        }
        if (TextUtils.isEmpty(input)) {
            tvErrorHint.setVisibility(View.VISIBLE);
            tvErrorHint.setText(String.format(getString(R.string.empty_name), type));
            return false;
        } else {
            // The limit counts encoded bytes, not characters: with Android's default UTF-8, 86
            // Chinese characters take 258 bytes and are rejected although the string length is 86.
            if (input.toString().getBytes().length > 255) {
                tvErrorHint.setVisibility(View.VISIBLE);
                tvErrorHint.setText(getString(R.string.file_error_over_length));
                return false;
            } else {
                return true;
            }
        }
    }

    private void initView() {
        // One-shot timer; its task runs on the Timer's own thread 200 ms after initView starts.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // show the soft keyboard shortly after the screen opens
                InputMethodManager imm = (InputMethodManager)
                        RenameNewFolderActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(RenameNewFolderActivity.this.etInput, 0);
                }
            }
        }, 200);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText calls later in initView fire this watcher before addAction has run,
                // so actionView can still be null here.
                if (actionView != null) {
                    // State is flipped only when it changes: enabled on the first character,
                    // disabled when the field is emptied.
                    if (TextUtils.isEmpty(s) && actionView.isEnabled()) {
                        actionView.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(s) && !actionView.isEnabled()) {
                        actionView.setEnabled(true);
                    }
                }

                // The list preview applies only when picked paths exist and an adapter was built;
                // an empty input restores the original names, or the paths if there are none, and
                // marks rows as disabled for the adapter's color choice.
                if (paths != null && simpleAdapter != null) {
                    simpleAdapter.setTextEnable(!TextUtils.isEmpty(s));
                    if (TextUtils.isEmpty(s)) {
                        if (names != null && names.size() > 0) {
                            showNameList(names);
                        } else {
                            showNameList(paths);
                        }
                    } else {
                        // batch names: input + "-" + zero-padded index + original extension
                        List<String> newNames = new ArrayList<>();
                        // curSize is the digit count of the total and each index is left-padded to
                        // it: with 12 paths and input "trip", the first becomes "trip-01" and the
                        // twelfth "trip-12", each followed by "." and the extension FileUtils
                        // reports, if any.
                        int curSize = String.valueOf(paths.size()).length();
                        for (int i = 0; i < paths.size(); i++) {
                            String postfix = FileUtils.getFileExtension(paths.get(i));
                            String prefix = s.toString();
                            StringBuilder append = new StringBuilder("-");
                            int dstSize = String.valueOf(i + 1).length();
                            for (int j = 0; j < curSize - dstSize; j++) {
                                append.append("0");
                            }
                            if (TextUtils.isEmpty(postfix)) {
                                newNames.add(prefix + append + (i + 1));
                            } else {
                                newNames.add(prefix + append + (i + 1) + "." + postfix);
                            }
                        }

                        showNameList(newNames);
                    }
                }

                // Any edit clears an earlier error; INVISIBLE keeps the hint's layout space so the
                // screen does not shift.
                tvErrorHint.setVisibility(View.INVISIBLE);
            }
        });
        // All mode setup below depends on extras; with no bundle no toolbar action or title is
        // set.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The entry's type picks the editing style: a file gets its base name preselected and
            // its type icon, anything else the whole name selected and a workspace or folder icon.
            section = (FileSection) bundle.getSerializable("operator_file_section");
            if (section != null) {
                String type = ((FolderListModel.EntriesBean) section.t).getType();
                String name = section.t.getName();
                etInput.setText(name);
                if ("file".equals(type)) {
                    uploadSectionAndIcon(name);
                } else {
                    if (!TextUtils.isEmpty(name)) {
                        etInput.setSelection(0, name.length());
                    }
                    if ("workspace".equals(type)) {
                        ivHead.setImageDrawable(getResources().getDrawable(R.drawable.folder_add));
                    } else {
                        ivHead.setImageDrawable(getResources().getDrawable(R.drawable.folder));
                    }
                }

            }
            String type = bundle.getString(TYPE);
            ColorStateList foregroundColor = getResources().getColorStateList(R.color.bg_toolbar_action_text);
            toolBar.setActionTextColor(foregroundColor);
            toolBar.setLeftText(getString(R.string.cancel));
            toolBar.setLeftTextColor(getResources().getColor(R.color.black333));
            // Cancel ends the screen with RESULT_CANCELED through cancel().
            toolBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    cancel();
                }
            });

            if (TYPE_RENAME.equals(type)) {
                etInput.setHint(getString(R.string.input_name));
                setToolbarTitle(getString(R.string.rename_file_or_folder));
                // Without a section the extras decide, in this order: a user name, then NAME_LIST,
                // then the picked paths; with none of them an error toast is shown and the screen
                // closes.
                if (section == null) {
                    names = intent.getStringArrayListExtra("NAME_LIST");
                    paths = intent.getStringArrayListExtra("FILE_PICKER_SELECTED_PHOTOS");
                    userName = intent.getStringExtra("user_name");
                    if (userName != null) {
                        etInput.setText(userName);
                        etInput.setSelection(0, etInput.getText().length());
                        ivHead.setVisibility(View.GONE);
                    } else if (names != null && names.size() >= 1) {
                        // A single name is edited like a file with its extension left unselected;
                        // several names switch to the list preview.
                        if (names.size() == 1) {
                            uploadSectionAndIcon(names.get(0));
                        } else {
                            // The first call builds the adapter around paths, the second replaces
                            // its rows with names; SimpleAdapter still looks up thumbnails in
                            // paths by position.
                            showNameList(paths);
                            showNameList(names);
                        }
                    } else if (paths != null && paths.size() >= 1) {
                        if (paths.size() == 1) {
                            String path = paths.get(0);
                            // Only the last path segment is offered for editing.
                            uploadSectionAndIcon(new File(path).getName());
                        } else {
                            showNameList(paths);
                        }
                    } else {
                        ToastUtil.showCenterToast(this, R.string.error_file);
                        finish();
                    }
                }
                actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.completed)) {
                    @Override
                    public void performAction(View view) {
                        // Dispatch order: display-name update first, then returning the name list
                        // for picked files, then a server rename chosen by the section's type.
                        if (!checkInput()) {
                            return;
                        }

                        if (null != userName) {
                            // The loading state shown here ends in the callback or in the catch
                            // below.
                            showLoading();
                            MeAPI meAPI = new MeAPI(UserStoreData.getSdkContext());
                            MeAPI.UpdateMySettingsInput input = new MeAPI.UpdateMySettingsInput();
                            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                            // JSONObject.quote escapes quotes, backslashes and control characters,
                            // so any typed name yields a valid JSON string value.
                            input.setBodyInput("{\"display_name\": " + JSONObject.quote(etInput.getText().toString()) + "}");
                            try {
                                meAPI.updateMySettingsAsync(input, new ApiCallback<MeAPI.UpdateMySettingsOutput>() {
                                    @Override
                                    public void onAPIResponse(MeAPI.UpdateMySettingsOutput response) throws BoxException {
                                        dismissLoading();

                                        // Both 200 and 201 count as success; the new name is also
                                        // saved under the "user_name" and "display_name" keys
                                        // before the screen closes.
                                        if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {

                                            UserStoreData.putString("user_name", etInput.getText().toString());
                                            UserStoreData.putString("display_name", etInput.getText().toString());

                                            setActivityResult();

                                        } else if (response.getStatueCode() == 401) {
                                            // On 401 the response goes to handleOutputAsync; when
                                            // its listener reports success the same action runs
                                            // again, reading the input afresh.
                                            handleOutputAsync(response, new RefreshListener() {
                                                @Override
                                                public void onRefreshSuccess() {
                                                    performAction(view);
                                                }
                                            });

                                        } else if (response.getStatueCode() == 10000) {
                                            // A 10000 status shows the network-error text; any
                                            // other code shows getErrorMessage for the response
                                            // message.
                                            tvErrorHint.setVisibility(View.VISIBLE);
                                            tvErrorHint.setText(R.string.network_error);
                                        } else {
                                            tvErrorHint.setVisibility(View.VISIBLE);
                                            tvErrorHint.setText(getErrorMessage(response.getMessage()));
                                        }
                                    }
                                });
                            } catch (BoxException e) {
                                // A BoxException while starting the call only ends the loading
                                // state here; unlike the rename branches, no hint is shown.
                                e.printStackTrace();
                                dismissLoading();
                            }
                        } else if (paths != null) {
                            // The launching intent is reused as the result, so every extra it
                            // arrived with goes back together with the new NAME_LIST.
                            Intent intent = getIntent();
                            if (simpleAdapter != null) {
                                // The adapter's rows are what the watcher last rendered: the
                                // numbered names when text is present, otherwise the original
                                // names or paths.
                                intent.putStringArrayListExtra("NAME_LIST", (ArrayList<String>) simpleAdapter.getData());
                            } else {
                                // With a single item no adapter exists, so the list holds just the
                                // typed name.
                                List<String> tmp = new ArrayList<String>();
                                tmp.add(etInput.getText().toString());
                                intent.putStringArrayListExtra("NAME_LIST", (ArrayList<String>) tmp);
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // This loading state ends in each callback, in the catch blocks, or
                            // inside workspaceRename.
                            showLoading();
                            // Works on the section's entry: "folder" goes to the folder API,
                            // "workspace" through workspaceRename, and any other type to the file
                            // API.
                            if ("folder".equals(((FolderListModel.EntriesBean) section.t).getType())) {
                                try {
                                    FolderAPIController.updateFolderName(((FolderListModel.EntriesBean) section.t).getId(), etInput.getText().toString(), new ApiCallback<FolderAPI.UpdateFolderOutput>() {
                                        @Override
                                        public void onAPIResponse(FolderAPI.UpdateFolderOutput response) throws BoxException {
                                            dismissLoading();

                                            if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {

                                                setActivityResult();

                                            } else if (response.getStatueCode() == 401) {
                                                handleOutputAsync(response, new RefreshListener() {
                                                    @Override
                                                    public void onRefreshSuccess() {
                                                        performAction(view);
                                                    }
                                                });

                                            } else if (response.getStatueCode() == 10000) {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(R.string.network_error);
                                            } else {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(getErrorMessage(response.getMessage()));
                                            }
                                        }
                                    });
                                } catch (BoxException e) {
                                    e.printStackTrace();
                                    dismissLoading();
                                    tvErrorHint.setVisibility(View.VISIBLE);
                                    tvErrorHint.setText(R.string.network_error);
                                }
                            } else if ("workspace".equals(((FolderListModel.EntriesBean) section.t).getType())) {
                                workspaceRename(((FolderListModel.EntriesBean) section.t).getId(), etInput.getText().toString());
                            } else {
                                try {
                                    FileAPIController.updateFileName(((FolderListModel.EntriesBean) section.t).getId(), etInput.getText().toString(), new ApiCallback<FileAPI.UpdateFileOutput>() {
                                        @Override
                                        public void onAPIResponse(FileAPI.UpdateFileOutput response) throws BoxException {
                                            dismissLoading();

                                            if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {

                                                setActivityResult();

                                            } else if (response.getStatueCode() == 401) {
                                                handleOutputAsync(response, new RefreshListener() {
                                                    @Override
                                                    public void onRefreshSuccess() {
                                                        performAction(view);
                                                    }
                                                });

                                            } else if (response.getStatueCode() == 10000) {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(R.string.network_error);
                                            } else {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(getErrorMessage(response.getMessage()));
                                            }
                                        }
                                    });
                                } catch (BoxException e) {
                                    e.printStackTrace();
                                    dismissLoading();
                                    tvErrorHint.setVisibility(View.VISIBLE);
                                    tvErrorHint.setText(R.string.network_error);
                                }
                            }
                        }
                    }
                });
                // Starts enabled only if the prefilled name is non-empty; the watcher updates it
                // from then on.
                actionView.setEnabled(!TextUtils.isEmpty(etInput.getText()));
            } else {
                etInput.setHint(getString(R.string.input_folder_name));
                setToolbarTitle(getString(R.string.create_new_folder));
                ivHead.setImageDrawable(ResourceUtils.getDrawable2(R.drawable.folder));
                actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.create)) {
                    @Override
                    public void performAction(View view) {
                        if (!checkInput()) {
                            return;
                        }
                        showLoading();
                        try {
                            // A workspace parent, matched in any letter case, is addressed through
                            // its root folder id; any other entry's id is parsed as a long and
                            // used directly as the parent.
                            FolderAPIController.createFolder("workspace".equalsIgnoreCase(((FolderListModel.EntriesBean) section.t).getType())
                                    ? ((FolderListModel.EntriesBean) section.t).getRoot_folder_id()
                                    : Long.valueOf(((FolderListModel.EntriesBean) section.t).getId()),
                                    etInput.getText().toString(), new ApiCallback<FolderAPI.CreateFolderOutput>() {
                                        @Override
                                        public void onAPIResponse(FolderAPI.CreateFolderOutput response) throws BoxException {
                                            dismissLoading();

                                            if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {
                                                setActivityResult();

                                            } else if (response.getStatueCode() == 401) {
                                                handleOutputAsync(response, new RefreshListener() {
                                                    @Override
                                                    public void onRefreshSuccess() {
                                                        performAction(view);
                                                    }
                                                });

                                            } else if (response.getStatueCode() == 10000) {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(R.string.network_error);
                                            } else {
                                                tvErrorHint.setVisibility(View.VISIBLE);
                                                tvErrorHint.setText(getErrorMessage(response.getMessage()));
                                            }
                                        }
                                    });
                        } catch (BoxException e) {
                            e.printStackTrace();
                            dismissLoading();
                        }
                    }
                });
                // Starts disabled even if the section prefilled the input; the first edit that
                // leaves text enables it.
                actionView.setEnabled(false);

            }
        }
    }

    /**
     * Returns the typed text as the "name" extra on the launching intent with RESULT_OK and
     * closes; every successful server branch ends here.
     */
    private void setActivityResult() {
        Intent intent = getIntent();
        intent.putExtra("name", etInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hides the single icon, shows the list, and either builds the adapter on the first call or
     * replaces its rows afterwards.
     */
    private void showNameList(List<String> names) {
        ivHead.setVisibility(View.GONE);
        recyclerNames.setVisibility(View.VISIBLE);
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter(names);
            recyclerNames.setLayoutManager(new WrapLinearLayoutManager(this));
            View footerView = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(0, 0, 0, UiUtil.dp2px(this, 24f));
            footerView.setLayoutParams(layoutParams);
            footerView.setBackgroundColor(getResources().getColor(R.color.line_d));
            simpleAdapter.setFooterView(footerView);
            simpleAdapter.bindToRecyclerView(recyclerNames);
        } else {
            simpleAdapter.setNewData(names);
        }
    }

    /**
     * Puts name into the input and selects up to the last dot so typing keeps the extension:
     * "report.pdf" selects "report", a name with no dot is selected whole, and ".env" selects
     * nothing. The head icon follows FileUtils.getFileIconRes even for an empty name.
     */
    private void uploadSectionAndIcon(String name) {
        if (!TextUtils.isEmpty(name)) {
            etInput.setText(name);
            int index = name.lastIndexOf(".");
            if (index > -1) {
                etInput.setSelection(0, index);
            } else {
                etInput.setSelection(0, name.length());
            }
        }
        ivHead.setImageDrawable(getResources().getDrawable(FileUtils.getFileIconRes(name)));
    }

    /**
     * Renames a workspace through WorkspaceAPI with a JSON body holding the escaped name. On 401
     * it calls itself again with the same arguments once handleOutputAsync reports success, and
     * other results mirror the other rename branches. The caller shows the loading state, which
     * the callback or catch ends.
     */
    private void workspaceRename(String workspaceID, String newName) {
        WorkspaceAPI workspaceAPI = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.UpdateWorkspaceInput input = new WorkspaceAPI.UpdateWorkspaceInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setBodyInput("{\"name\": " + JSONObject.quote(newName) + "}");
        try {
            workspaceAPI.updateWorkspaceAsync(workspaceID, input, new ApiCallback<WorkspaceAPI.UpdateWorkspaceOutput>() {
                @Override
                public void onAPIResponse(WorkspaceAPI.UpdateWorkspaceOutput response) {
                    dismissLoading();

                    if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {

                        setActivityResult();

                    } else if (response.getStatueCode() == 401) {
                        handleOutputAsync(response, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                workspaceRename(workspaceID, newName);
                            }
                        });

                    } else if (response.getStatueCode() == 10000) {
                        tvErrorHint.setVisibility(View.VISIBLE);
                        tvErrorHint.setText(R.string.network_error);
                    } else {
                        tvErrorHint.setVisibility(View.VISIBLE);
                        tvErrorHint.setText(getErrorMessage(response.getMessage()));
                    }
                }
            });
        } catch (BoxException e) {
            e.printStackTrace();
            dismissLoading();
            tvErrorHint.setVisibility(View.VISIBLE);
            tvErrorHint.setText(R.string.network_error);
        }
    }

    /**
     * Row adapter for the name preview; row i shows data item i with a thumbnail taken from the
     * file at paths[i], so paths needs an entry for every row.
     */
    class SimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Glide options used only for real thumbnails: cropped to fill, ic_placeholder while
         * loading and on error, loaded at high priority.
         */
        private RequestOptions options =
                new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .priority(Priority.HIGH);

        /**
         * True while the input has text; picks black999 for the name color when true and blueBBB
         * otherwise.
         */
        private boolean textEnable;

        public SimpleAdapter(@Nullable List<String> data) {
            super(R.layout.item_name, data);
        }

        public void setTextEnable(boolean textEnable) {
            this.textEnable = textEnable;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item, int position) {
            View viewLine = helper.getView(R.id.view_line);
            // Every row but the last shows a divider: with three rows, positions 0 and 1 show it
            // and 2 hides it.
            if (position < getData().size() - 1) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
            ImageView icon = (ImageView) helper.getView(R.id.iv_file_icon);
            // The type icon comes from item, which may be a generated name, while the thumbnail
            // comes from the path at the same position.
            int iconResId = FileUtils.getFileIconRes(item);
            File thumbFile = new File(paths.get(position));
            // When the path is not an existing regular file, the type icon is shown whatever
            // iconResId is.
            if (thumbFile.exists() && thumbFile.isFile()) {
                // image files show their own thumbnail instead of the type icon
                if (iconResId == R.drawable.ic_placeholder) {
                    Glide.with(mContext)
                            .load(thumbFile)
                            .apply(options)
                            .into(icon);
                } else {
                    Glide.with(mContext)
                            .load(iconResId)
                            .into(icon);
                }
            } else {
                Glide.with(mContext)
                        .load(iconResId)
                        .into(icon);
            }
            // Items that are existing file paths are shown by file name only; generated or listed
            // names are shown as given.
            File file = new File(item);
            if (file.exists() && file.isFile()) {
                helper.setText(R.id.tv_file_name, file.getName());
            } else {
                helper.setText(R.id.tv_file_name, item);
            }

            helper.setTextColor(R.id.tv_file_name, textEnable ? getResources().getColor(R.color.black999) : getResources().getColor(R.color.blueBBB));
        }
    }
}
