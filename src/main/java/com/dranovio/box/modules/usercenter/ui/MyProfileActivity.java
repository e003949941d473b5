/*
 * Shows the user's avatar, display name and account name from UserStoreData, and lets the user
 * rename themselves and replace the profile photo. A new photo comes either from the camera,
 * written into a fixed cache file, or from SingleSelectionActivity. Both kinds go through a square
 * crop into another cache file, and onActivityResult routes each step by request code until
 * uploadAssets sends the cropped file. A successful upload stores the new asset id, and the upload
 * or a rename result sets resultCode, which finish() passes back to the caller.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.filepicker.ui.SingleSelectionActivity;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.sdk.client.AssetsApi;
import com.dranovio.box.sdk.model.ListAssetsModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;

@TypeId(R.layout.activity_my_profile)
public class MyProfileActivity extends BaseActivity {

    /**
     * Fixed file names under FileUtils.getCachePath for the full camera shot and the cropped
     * result; each new photo overwrites the previous one.
     */
    public static final String AVATAR_CUT_NAME   = "avatar_cut_camera_qs_box_android" +
            ".png";
    public static final String AVATAR_FULL_NAME  = "avatar_full_camera_qs_box_android" +
            ".png";

    LinearLayout          llFullName;
    LinearLayout          llProfilePhoto;
    LinearLayout          llName;
    AvatarImageView       ivProfileHead;
    TextView              tvFullName;
    TextView              tvUserName;
    TitleBar              toolBar;
    /**
     * File URI of the cropped avatar, set by CutForCamera and read by the crop-result check and
     * uploadAssets.
     */
    private   Uri         mCutUri;
    /**
     * Returned by finish(); stays 0 (RESULT_CANCELED) unless an upload succeeds or the rename
     * screen reports back.
     */
    private   int         resultCode = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        toolBar.setTitle(R.string.my_profile);
        toolBar.setLeftImageResource(R.mipmap.ic_back);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The first character of the stored user_name is drawn as a placeholder in a colour
        // derived from it. If has_avatar is "true" in any case, the stored avatar id is loaded
        // over it.
        String show_name = UserStoreData.getString("user_name").substring(0,
                1);
        int colorByName = ResourceUtils.getColorByName(show_name);
        ivProfileHead.setTextAndColor(show_name, colorByName);
        if ("true".equalsIgnoreCase(UserStoreData.getString("has_avatar"))) {
            FileController.setHeadAvatar(this, ivProfileHead, UserStoreData
                    .getString("user_avatar"));
        }

        tvFullName.setText(UserStoreData.getString("display_name"));
        tvUserName.setText(UserStoreData.getString("name"));
    }

    /**
     * Offers camera or gallery. The camera item calls cameraPic directly, while the gallery item
     * goes through MyProfileActivityPermissionsDispatcher, whose results come back through
     * onRequestPermissionsResult.
     */
    public void setProfilePhoto() {
        final ActionSheetDialog dialog = new ActionSheetDialog(MyProfileActivity
                .this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(getString(R.string
                        .new_take_photo),
                ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog
                        .OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        cameraPic();
                    }
                });
        dialog.addSheetItem(getString(R.string
                        .choose_from_gallery),
                ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog
                        .OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        MyProfileActivityPermissionsDispatcher.chooseFromGalleryWithPermissionCheck
                                (MyProfileActivity.this);
                    }
                });
        dialog.show();
        // As in CacheActivity, VdsAgent.isRightClass is tried for four types, and the shown flag
        // limits this to one VdsAgent show call.
        boolean shown = false;
        if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    void chooseFromGallery() {
        Intent intent = new Intent(MyProfileActivity.this, SingleSelectionActivity
                .class);
        // Request code 233 marks the gallery picker's result in onActivityResult.
        startActivityForResult(intent, 233);
    }

    private void cameraPic() {
        File file = new File(FileUtils.getCachePath(this), MyProfileActivity
                .AVATAR_FULL_NAME);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.dranovio.box.file_provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 10012);
    }


    @NonNull
    private Intent CutForCamera(File file) {
        File file1 = new File(FileUtils.getCachePath(this), AVATAR_CUT_NAME);
        if (file1.exists()) {
            file1.delete();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, "com.dranovio.box.file_provider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }

        mCutUri = Uri.fromFile(file1);
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        if (fileUri != null) {
            intent.setDataAndType(fileUri, "image/*");
        }
        if (mCutUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        }
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("outputFormat", Bitmap.CompressFormat
                .PNG.toString());
        return intent;
    }

    /**
     * Opens RenameNewFolderActivity in rename mode with the current display name. Request code
     * 3011 brings the outcome back, after which the name is re-read from UserStoreData.
     */
    public void rename() {
        Intent intent = new Intent(this, RenameNewFolderActivity.class);
        intent.putExtra("user_name", UserStoreData.getString
                ("display_name"));
        Bundle bundle = new Bundle();
        bundle.putString("type", "TYPE_RENAME");
        intent.putExtras(bundle);
        startActivityForResult(intent, 3011);
    }

    /**
     * Uploads the file at mCutUri's path for the current user; mCutUri must be set, which
     * onActivityResult checks before calling.
     */
    private void uploadAssets() {
        showLoading(R.string.updating);
        AssetsApi assetsApi = new AssetsApi(UserStoreData.getSdkContext());
        assetsApi.uploadAsset(UserStoreData.getIns().getUserAuthorization(),
                String.valueOf(UserStoreData.getIns().getUserId()),
                mCutUri.getPath(), new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        dismissLoading();
                        // Builds an OutputModel from the error body, or a fallback carrying
                        // toast_fail when the body parses to null, and always takes the status
                        // code from the HTTP response. handleOutputAsync gets a listener that
                        // calls uploadAssets again, so a refresh it reports as successful retries
                        // the whole upload.
                        Gson gson = new Gson();
                        OutputModel como = gson.fromJson(response.body(), OutputModel.class);
                        if (como == null) {
                            como = new OutputModel();
                            como.setMessage(getString(R.string.toast_fail));
                        }
                        como.setStatueCode(response.code());
                        handleOutputAsync(como, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                uploadAssets();
                            }
                        });

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        ListAssetsModel.EntriesBean entriesBean = gson.fromJson(response
                                .body(), ListAssetsModel.EntriesBean.class);
                        // The new asset id is stored before the lifecycle check, so UserStoreData
                        // is updated even if the screen has already closed; only positive ids are
                        // stored.
                        if (entriesBean.getFile() != null && entriesBean.getFile()
                                .getId() > 0) {
                            UserStoreData.putString("user_avatar", String
                                    .valueOf(entriesBean.getFile().getId()));
                            UserStoreData.putString("has_avatar", "true");
                        }
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        // Tells the caller, through finish(), that the avatar changed.
                        resultCode = RESULT_OK;
                        if (entriesBean.getFile() != null) {
                            FileController.setHeadAvatar(MyProfileActivity.this,
                                    ivProfileHead,
                                    String.valueOf(entriesBean.getFile().getId()));
                        }

                    }
                });
    }

    @Override
    public void finish() {
        // Attaches resultCode just before closing, whether the close comes from the toolbar or
        // from any other finish() call.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chain: 233 (gallery) and 10012 (camera) each start the crop under 10013, and a
        // successful 10013 triggers the upload; 3011 is the rename screen.
        switch (requestCode) {
            case 233:
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns the chosen photo's path as a string extra.
                    String photoPath = data.getStringExtra("FILE_PICKER_SELECTED_PHOTOS");
                    File file = new File(photoPath);
                    startActivityForResult(CutForCamera(file), 10013);
                }
                break;
            case 10012:
                // Camera results carry no data, so the AVATAR_FULL_NAME file that cameraPic gave
                // the camera is rebuilt here.
                if (resultCode == RESULT_OK) {
                    File file = new File(FileUtils.getCachePath(this), MyProfileActivity
                            .AVATAR_FULL_NAME);
                    startActivityForResult(CutForCamera(file), 10013);
                }
                break;
            case 10013:
                if (resultCode == RESULT_OK && mCutUri != null) {
                    uploadAssets();
                }
                break;
            case 3011:
                if (resultCode == RESULT_OK) {
                    tvFullName.setText(UserStoreData.getString
                            ("display_name"));
                }
                // Copied whether or not the rename succeeded, so a cancelled rename replaces any
                // RESULT_OK set earlier by an upload.
                this.resultCode = resultCode;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the dispatcher that guards chooseFromGallery.
        MyProfileActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode,
                grantResults);
    }

    // 点击拒绝并选择不在询问提示
    void onNeverAsk() {
        // Shows a confirmation dialog with the storage-permission message instead of opening the
        // picker.
        UiUtil.showConfirmDialog(this, getString(R.string
                .file_picker_no_storage_permission));
    }
}
