/*
 * Runs onGranted only for a true permission result; a denial is ignored.
 */
package ai.metaverse.epsonprinter.features.main

class CheckPermissionNotificationCallback (
    private val onGranted: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            onGranted()
        }
    }
}
