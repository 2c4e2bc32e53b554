package ai.metaverse.epsonprinter

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityCreated and onActivityResumed, and cleared when that activity is
     * destroyed, so it holds the most recently created or resumed activity.
     */
    var currentActivity: Activity? = null
    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped + ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("onActivityStarted + ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("onActivitySaveInstanceState + ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed + ${activity.localClassName}")
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused + ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed + ${activity.localClassName}")
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated + ${activity.localClassName}")
        // Stopped and paused callbacks only log; the destroyed callback clears this reference.
        currentActivity = activity
    }

}
