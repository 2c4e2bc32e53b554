@file:JvmName("PurchaseConfigKt")

package ai.metaverse.epsonprinter.utils.purchase

import com.google.gson.Gson
import unnamed.RemoteConfig

fun getPurchaseConfigData(): PurchaseConfig{
    val gson = Gson()
    // Throws if the pair's value is not a String or the JSON fails to parse. Nothing is caught
    // here.
    val purchaseConfig: PurchaseConfig = gson.fromJson(
        RemoteConfig.purchaseConfigPair().second as String,
        PurchaseConfig::class.java
    )

    return purchaseConfig
}
