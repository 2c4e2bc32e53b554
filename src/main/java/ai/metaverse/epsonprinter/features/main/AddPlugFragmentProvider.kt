/*
 * Each invocation returns a fresh AddPluginFragment, so callers never share one instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.addplugin.AddPluginFragment

object AddPlugFragmentProvider : () -> AddPluginFragment {
    override fun invoke() = AddPluginFragment()
}
