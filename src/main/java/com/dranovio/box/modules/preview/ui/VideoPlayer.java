/*
 * Video playback view on the GSY standard player using a cover layout, keeping the thumbnail
 * visible in the normal and error states. showWifiDialog blocks playback when there is no network
 * and asks for confirmation when the user's mobile-network warning setting is on.
 */
package com.dranovio.box.modules.preview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.iosdialog.AlertDialog;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Cover image from the layout's thumbImage id; it is package-private, so other classes in this
     * package can reach it.
     */
    ImageView mCoverImage;

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        // Forces the thumbnail layout visible when init runs in state -1, the normal state or the
        // error state; in any other state it stays as the base player left it.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Same gating as the audio player: a toast and no playback without network, a confirmation
     * dialog whose continue button starts playback when the warning setting is on, and an
     * immediate start otherwise. Only the dialog message differs.
     */
    @Override
    protected void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            ToastUtil.showCenterToast(mContext, getResources().getString(R.string.no_net));
            return;
        }
        if (UserStoreData.getIns().isWarnOnMobileNet()) {
            AlertDialog alertDialog = new AlertDialog(mContext);
            alertDialog.builder();
            alertDialog.setTitle(mContext.getString(R.string.tips_not_wifi));
            alertDialog.setMessage(mContext.getString(R.string.tips_continue_watch));
            alertDialog.setPositiveButton(mContext.getString(R.string.tips_continue), (view) -> {
                startPlayLogic();
            });
            alertDialog.setNegativeButton(mContext.getString(R.string.cancel), null);
            alertDialog.show();
            return;
        }
        startPlayLogic();
    }
}
