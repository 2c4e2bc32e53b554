/*
 * Keeps discovered NSD services in insertion order, so callers can add them, remove them by
 * service name and read them by index.
 */
package ai.metaverse.epsonprinter.model

import android.net.nsd.NsdServiceInfo

class NetworkServiceList {
    private val services = ArrayList<NsdServiceInfo>()

    fun add(service: NsdServiceInfo) {
        services.add(service)
    }

    /**
     * Only the first entry whose serviceName matches is removed. Breaking right after removeAt
     * stops iteration over the list that has just changed.
     */
    fun remove(service: NsdServiceInfo) {
        for ((index) in services.withIndex()) {
            if (services[index].serviceName == service.serviceName) {
                services.removeAt(index)
                break
            }
        }
    }

    fun clear() {
        services.clear()
    }

    operator fun get(position: Int): NsdServiceInfo {
        return services[position]
    }

    val size: Int
        get() = services.size
}
