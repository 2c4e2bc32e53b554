package co.solvaza.library.objects

/** Posted on RxBus once the remote config values are in place. */
data class RemoteConfigFetchedEvent(val isRequest: Boolean, val hasFetch: Boolean)
