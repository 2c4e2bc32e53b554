/*
 * Defers resolving DirectStoreUtils from Koin until the function is invoked, so it can be handed
 * around as a plain () -> DirectStoreUtils.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DirectStoreUtilsInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DirectStoreUtils {
    /**
     * Every call performs a new lookup with the same qualifier and parameters, which may be null.
     */
    override fun invoke(): DirectStoreUtils = callbacks.get<DirectStoreUtils>(
        qualifier,
        parameters
    )
}
