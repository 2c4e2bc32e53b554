/*
 * Takes the PURCHASE_CONFIG remote value, which is cast to String, and parses it with a fresh Gson
 * into a PurchaseConfig on every call.
 */
@file:JvmName("PurchaseConfigKt")

package ai.metaverse.epsonprinter.utils.purchase

import com.google.gson.Gson
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues

fun getPurchaseConfigData(): PurchaseConfig{
    val gson = Gson()
    val purchaseConfig: PurchaseConfig = gson.fromJson(
        RemoteConfigValues.PURCHASE_CONFIG.second as String,
        PurchaseConfig::class.java
    )

    return purchaseConfig
}
