/*
 * Contract for taking a no-argument callback; each implementer decides when it runs.
 */
package ai.metaverse.epsonprinter.base_lib.base

interface OnFinishLoadingListener {
    fun setOnFinishLoadingListener(listener: () -> Unit)
}
