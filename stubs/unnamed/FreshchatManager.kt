package unnamed

import android.content.Context
import timber.log.Timber

/**
 * Stand-in for the live-support chat client (Freshchat), a chat service this machine lacks:
 * it keeps the account settings it is given, opens nothing and logs.
 */
class FreshchatManager(val context: Context, appId: String, apiKey: String, domain: String) {
    init {
        Timber.i("Live support chat is not available here (app id '%s', domain '%s')", appId, domain)
    }
}
