package ai.metaverse.epsonprinter

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNsdManager

/**
 * The local network's printers, as Robolectric's NsdManager shadow reports them in tests and the
 * start (`@Config(shadows = [NetworkPrinters::class])`): a discovery finds each of [services] and a
 * resolve gives the service its address, or fails for a service with none. The addresses are
 * loopback ones; nothing is contacted.
 */
@Implements(NsdManager::class)
class NetworkPrinters : ShadowNsdManager() {
    @Implementation
    public override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) {
        super.discoverServices(serviceType, protocolType, listener)
        services.forEach { (name, address) ->
            listener.onServiceFound(NsdServiceInfo().also {
                it.serviceName = name
                it.serviceType = serviceType
                @Suppress("DEPRECATION")
                it.host = address?.let(InetAddress::getByName)
            })
        }
    }

    @Implementation
    public override fun resolveService(serviceInfo: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        super.resolveService(serviceInfo, listener)
        if (serviceInfo.host == null) listener.onResolveFailed(serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR)
        else listener.onServiceResolved(serviceInfo)
    }

    companion object {
        /** Name and address of each service a discovery reports; the first printer answers twice. */
        var services: List<Pair<String, String?>> = DEFAULT

        val DEFAULT get() = listOf<Pair<String, String?>>("EPSON ET-2850" to "127.0.0.2", "HP OfficeJet 8010" to "127.0.0.3", "EPSON ET-2850" to "127.0.0.2")
    }
}
