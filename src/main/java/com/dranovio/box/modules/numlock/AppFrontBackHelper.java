package com.dranovio.box.modules.numlock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tells when the app comes to the front or goes to the back, from the started activities of the
 * process, and keeps the number-lock state. While locked, every screen that comes to the front
 * brings NumLockActivity over it, until NumLockActivity unlocks.
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Activities between onStart and onStop. 0 means the app is in the back.
     */
    private int activityStartCount = 0;
    /**
     * Set once the app has gone to the back; the first front after launch is not from the back.
     */
    private boolean isBackground = false;
    private boolean isLocked = false;

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            if (activityStartCount == 1 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onFront(isBackground);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (isLocked && !(activity instanceof NumLockActivity)) {
                Intent intent = new Intent(activity, NumLockActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            if (activityStartCount == 0) {
                isBackground = true;
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * After a sign-out the lock starts over: nothing is locked until the app next comes to the
     * front with a number lock set.
     */
    public void initNumLock() {
        isLocked = false;
    }

    public interface OnAppStatusListener {
        /**
         * fromBackground is false for the first front after launch.
         */
        void onFront(boolean fromBackground);

        void onBack();
    }
}
