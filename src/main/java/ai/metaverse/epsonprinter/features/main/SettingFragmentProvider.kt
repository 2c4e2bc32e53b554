/*
 * Each call builds and returns a new SettingFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.setting.SettingFragment

object SettingFragmentProvider : () -> SettingFragment {
    override fun invoke() = SettingFragment()
}
