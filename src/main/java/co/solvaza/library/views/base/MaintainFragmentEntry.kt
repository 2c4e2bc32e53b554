package co.solvaza.library.views.base

import androidx.fragment.app.Fragment

/** A child fragment kept by a screen across state saves, and how to create it again. */
class MaintainFragmentEntry(
    var fragment: Fragment?,
    val creator: () -> Fragment,
)
