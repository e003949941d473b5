/*
 * Moves through the player states within the same call: startPlayLogic reaches playing or error
 * before it returns, while the library's player stays preparing until its decoder reports back.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by
 * the registries the build uses), with the members the app calls and overrides. No decoder stands
 * behind it: the view takes its URL and goes through the player's states, showing each through
 * the changeUiTo... methods. Starting a local file that is missing is an error; anything else
 * plays. The layout of getLayoutId() may hold views with the ids "start", "loading",
 * "fullscreen", "thumb" and "title"; the first three are made when it does not.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mUrl;
    protected String mOriginUrl;
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mFullscreenButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected TextView mTitleTextView;
    protected boolean mShowFullAnimation = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalLayoutParams;
    private int normalIndex;

    /**
     * fullFlag is ignored here; in the library it marks the new instance as the full-screen copy.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout put into the player; 0 for none.
     */
    public int getLayoutId() {
        // The library's player returns its standard layout here; this stub returns 0, so unless a
        // subclass overrides it, init makes plain start, loading and fullscreen views.
        return 0;
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = child("start", new ImageView(context), Gravity.CENTER);
        mLoadingProgressBar = child("loading", new ProgressBar(context), Gravity.CENTER);
        mLoadingProgressBar.setVisibility(INVISIBLE);
        mFullscreenButton = child("fullscreen", new ImageView(context), Gravity.BOTTOM | Gravity.RIGHT);
        mThumbImageViewLayout = (RelativeLayout) findNamed("thumb");
        mTitleTextView = (TextView) findNamed("title");
        mStartButton.setOnClickListener(v -> clickStartIcon());
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (normalParent != null && e1 != null) {
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                return true;
            }
        });
        setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYVideoManager.instance().setPlaying(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        boolean missing = mUrl.startsWith("file://") && !new File(mUrl.substring("file://".length())).exists();
        setStateAndUi(missing ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Stops playing and goes back to the normal state.
     */
    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Nothing to clear: the stand-in writes no cache.
     */
    public void clearCurrentCache() {
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public Context getActivityContext() {
        return mContext;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * mShowFullAnimation, mLockLand and mAutoFullWithSize are only stored here; in the library
     * they steer the animation and orientation of startWindowFullscreen.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Moves the player over the whole content of the activity until backFromWindowFull.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a second player for full screen and returns it; this stub moves this
        // same view into the activity's content and returns it, ignoring actionBar and statusBar.
        if (normalParent == null) {
            normalParent = (ViewGroup) getParent();
            normalIndex = normalParent.indexOfChild(this);
            normalLayoutParams = getLayoutParams();
            normalParent.removeView(this);
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            GSYVideoManager.instance().setFullWindow(this);
        }
        return this;
    }

    /**
     * Puts the player back where it stood before startWindowFullscreen.
     */
    public void backFromWindowFull() {
        if (normalParent != null) {
            ((ViewGroup) getParent()).removeView(this);
            normalParent.addView(this, normalIndex, normalLayoutParams);
            normalParent = null;
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
    }

    /**
     * The start button: plays from the normal, error and complete states, asking first with
     * showWifiDialog when a network URL would play off Wi-Fi; pauses and resumes otherwise.
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    /**
     * The library shows a dialog asking whether to play off Wi-Fi; this stub starts playing at
     * once.
     */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /**
     * A drag in full window: a sideways one moves the position, an upright one the volume.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The library ignores moves under a threshold and gives an upright drag on the left half
        // to brightness; here any drag counts, e.g. dx 30, dy 10 sets the position and dx 5, dy 40
        // the volume.
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    protected void onClickUiToggle() {
        if (mStartButton.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int start, int loading, int thumb) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        updateStartImage();
    }

    private View findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T child(String name, T made, int gravity) {
        View view = findNamed(name);
        if (view != null) {
            return (T) view;
        }
        addView(made, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return made;
    }
}
