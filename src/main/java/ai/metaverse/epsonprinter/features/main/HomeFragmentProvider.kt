/*
 * Each call builds and returns a new HomeFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.home.HomeFragment

object HomeFragmentProvider : () -> HomeFragment {
    override fun invoke() = HomeFragment()
}
