/*
 * Writes the activity's non-premium status into a caller-held BooleanRef, which the caller reads
 * after invoke().
 */
package ai.metaverse.epsonprinter.features.main

import kotlin.jvm.internal.Ref.BooleanRef

class InitFragmentsCallback (
    private val flag: BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // For example, isPremium true stores false.
        flag.element = !activity.billingClientManager.isPremium
    }
}
