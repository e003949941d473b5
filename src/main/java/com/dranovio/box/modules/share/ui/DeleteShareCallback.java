/*
 * Handles the server reply to a share-deletion request started from ShareActivity. It hides the
 * loading indicator first. On HTTP 200, 201 or 204 it shows a success toast and then either closes
 * the page or reloads the member list. A 401 goes through the activity's handleOutputAsync, and
 * any other status shows a failure toast.
 */
package com.dranovio.box.modules.share.ui;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.exception.BoxException;

class DeleteShareCallback implements ApiCallback<ShareAPI.DeleteShareOutput> {

    final   long          userId;
    final   ShareActivity shareActivity;

    DeleteShareCallback(ShareActivity shareActivity, long userId) {
        this.shareActivity = shareActivity;
        this.userId = userId;
    }

    @Override public void onAPIResponse(ShareAPI.DeleteShareOutput apiResponse) throws BoxException {
        shareActivity.dismissLoading();
        if (apiResponse.getStatueCode() == 204
                || apiResponse.getStatueCode() == 200
                || apiResponse.getStatueCode() == 201) {
            ToastUtil.showCustomToast(shareActivity, R.string.delete_perm_success);
            // userId is the member whose share was removed. When that is the signed-in user,
            // toHome closes the page with RESULT_OK; otherwise the list is reloaded.
            if (UserStoreData.getIns().getUserId() == userId) {
                shareActivity.toHome();
            } else {
                // The reload runs on its own thread because refreshMemberList waits on network
                // replies, and its results reach the screen through the activity's handler.
                new Thread(() -> shareActivity.refreshMemberList()).start();
            }
        } else {
            if (apiResponse.getStatueCode() == 401) {
                shareActivity.handleOutputAsync(apiResponse,
                        () -> ToastUtil.showCenterToast(shareActivity,
                                R.string.failed_to_no_auth_load_member_list));
            } else {
                ToastUtil.showCenterToast(shareActivity, R.string.delete_perm_failed);
            }
        }
    }
}
