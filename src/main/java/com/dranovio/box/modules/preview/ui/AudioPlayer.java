/*
 * Audio playback view built on the GSY standard video player, using its own layout with a
 * background image that changes together with the start button icon. The base player drives the
 * state changes and calls the changeUiTo* hooks. Each hook only toggles the start button and the
 * loading spinner, and the non-loading hooks also refresh both images through updateStartImage.
 * Surface gestures, double tap, UI toggling and widget hiding are turned off. showWifiDialog gates
 * playback on connectivity and a user setting, and clearCurrentCache removes the cached copy of
 * the current URL.
 */
package com.dranovio.box.modules.preview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.iosdialog.AlertDialog;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

public class AudioPlayer extends StandardGSYVideoPlayer {

    /**
     * Background image from the audio layout; it is looked up in init after the base init, and
     * updateStartImage repaints it to match the play state.
     */
    private ImageView ivBgAudio;

    public AudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioPlayer(Context context) {
        super(context);
    }

    public AudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the audio layout to the base player; init expects this layout to contain the
     * iv_bg_audio view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.audio_view;
    }

    /**
     * Left empty so a double tap does nothing instead of running the base double-tap behaviour.
     */
    @Override
    protected void touchDoubleUp() {

    }

    /**
     * The completed, error, normal, pause and playing hooks all show the start button, hide the
     * spinner and refresh the icons.
     */
    @Override
    protected void changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow");
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        Debuger.printfLog("changeUiToError");
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToNormal() {
        Debuger.printfLog("changeUiToNormal");
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    /**
     * Buffering and preparing show only the spinner and leave the icons untouched, since the start
     * button is hidden meanwhile.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    /**
     * Left empty so the base widget hiding doesn't run and the visibility set by the hooks above
     * stays.
     */
    @Override
    protected void hideAllWidget() {

    }

    /**
     * Left empty so tapping the surface doesn't toggle any controls.
     */
    @Override
    protected void onClickUiToggle() {

    }

    /**
     * Picks the icons from mCurrentState: playing shows the pause button with the pause
     * background, error shows the vd_click_play drawable with the play background, and every other
     * state shows the play button with the play background. Nothing changes, the background
     * included, when the start button isn't an ImageView.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap
                        .ic_player_pause);
                ivBgAudio.setImageResource(R.mipmap.ic_bg_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ivBgAudio.setImageResource(R.mipmap.audio_bg_play);
                imageView.setImageResource(R.drawable.vd_click_play);
            } else {
                ivBgAudio.setImageResource(R.mipmap.audio_bg_play);
                imageView.setImageResource(R.mipmap
                        .ic_player_play);
            }
        }
    }

    @Override
    public void clearCurrentCache() {
        if (getGSYVideoManager().isCacheFile() && mCache) {
            Debuger.printfError(" mCacheFile Local Error " + mUrl);
            CommonUtil.deleteFile(mUrl.replace("file://", ""));
            mUrl = mOriginUrl;
        } else if (mUrl != null && mUrl.contains("127.0.0.1")) {
            Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
            String key = fileNameGenerator.generate(mOriginUrl);
            // Uses the configured cache directory when one is set and otherwise falls back to the
            // app's individual cache directory from StorageUtils; the two branches differ only in
            // the directory.
            if (mCachePath != null) {
                String path = mCachePath.getAbsolutePath() + File.separator + key;
                String infoPath = path + ".download";
                CommonUtil.deleteFile(path);
                CommonUtil.deleteFile(infoPath);

            } else {
                File file = StorageUtils.getIndividualCacheDirectory(getActivityContext().getApplicationContext());
                String path = file.getAbsolutePath() + File.separator + key;
                String infoPath = path + ".download";
                CommonUtil.deleteFile(path);
                CommonUtil.deleteFile(infoPath);
            }
        }
    }

    /**
     * Forces the pause state after the base pause when something was playing or buffering, so the
     * state and UI end up paused.
     */
    @Override
    public void onVideoPause() {
        // Read before the base call so the check sees the state as it was before pausing.
        int stateBeforePause = mCurrentState;
        super.onVideoPause();
        if (stateBeforePause == CURRENT_STATE_PLAYING
                || stateBeforePause == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * With no network it shows a toast and does not start. When the warn-on-mobile setting is on,
     * playback starts only from the dialog's continue button, and cancel has no listener, so it
     * just closes the dialog. Otherwise playback starts right away.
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
            alertDialog.setMessage(mContext.getString(R.string.tips_continue_play));
            alertDialog.setPositiveButton(mContext.getString(R.string.tips_continue), (view) -> startPlayLogic());
            alertDialog.setNegativeButton(mContext.getString(R.string.cancel), null);
            alertDialog.show();
            return;
        }
        startPlayLogic();
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first; clearing the three flags afterwards overrides any flag it set
        // from the drag deltas.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // 禁用滑动快进、音量和亮度调节
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void init(Context context) {
        // The lookup must follow super.init, which builds the view tree from getLayoutId.
        super.init(context);
        ivBgAudio = (ImageView) findViewById(R.id.iv_bg_audio);
    }
}
