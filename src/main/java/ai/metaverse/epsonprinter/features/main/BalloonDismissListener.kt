/*
 * Click handler that hides the activity's balloon, but only when one exists and is currently
 * showing.
 */
package ai.metaverse.epsonprinter.features.main

import android.view.View

class BalloonDismissListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.balloon?.isShowing == true) {
            activity.balloon?.dismiss()
        }
    }

}
