/*
 * Each call builds and returns a new TemplateFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.template.TemplateFragment

object TemplateFragmentProvider : () -> TemplateFragment {
    override fun invoke() = TemplateFragment()
}
