package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** An ad of [type] from [supplier] failed to load. */
class AdLoadFailedEvent(supplier: TypeAdsSupplier, type: TypeAds, message: String, unitId: String) : EventInfo(
    eventName = "ad_load_failed",
    params = mapOf(
        "supplier" to supplier.name.lowercase(),
        "ad_type" to type.name.lowercase(),
        "message" to message,
        "unit_id" to unitId,
    )
)
