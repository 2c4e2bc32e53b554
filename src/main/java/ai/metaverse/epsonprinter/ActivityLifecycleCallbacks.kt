package ai.metaverse.epsonprinter

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Set only in onActivityCreated and never cleared, so it holds the most recently created
     * activity, even after that activity is destroyed or an older one resumes.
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
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused + ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed + ${activity.localClassName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated + ${activity.localClassName}")
        // Stopped, paused and destroyed callbacks only log, so this reference can outlive its
        // activity.
        currentActivity = activity
    }

}
