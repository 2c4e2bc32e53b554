package ai.metaverse.epsonprinter.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.ErrorReporter
import java.net.URISyntaxException
import java.util.regex.Pattern

class PrinterWebViewClient(val listener: PrinterWebChromeClient.WebListener) : WebViewClient() {

    private fun continueLoadingUrl(
        webView: WebView,
        url: String?,
        headers: Map<String, String>
    ): Boolean {
        val continueLoading = when {
            URLUtil.isNetworkUrl(url) -> true
            URLUtil.isFileUrl(url) -> true
            URLUtil.isAboutUrl(url) -> true
            URLUtil.isDataUrl(url) -> true
            URLUtil.isJavaScriptUrl(url) -> true
            else -> {
                webView.stopLoading()
                return true
            }
        }
        if (continueLoading) {
            if (headers.isNullOrEmpty()) {
                return false
            }
            url?.let { webView.loadUrl(it, headers) }
        }
        return continueLoading
    }
    /**
     * Extra key under which startActivityForUrl stores the hash code of the originating WebView.
     */
    private val INTENT_ORIGIN = "URL_INTENT_ORIGIN"

    /**
     * Matches http, https and file URLs, the inline, data, about and javascript schemes, and any
     * URL with a colon before an @. startActivityForUrl leaves matches to the WebView unless a
     * specialized handler exists.
     */
    private val ACCEPTED_URI_SCHEMA = Pattern.compile(
        "(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
    )

    private fun isIntent(activity: Activity, url: String, view: WebView?): Boolean {
        if (url.startsWith("intent://")) {
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                // Keep intent null
            }

            // Try to start the activity
            if (intent != null) {
                // Sometimes the URL contains the package name for some reason. If it
                // does, we set it to null here because we want the intent to be
                // interpreted via its category. The system will then figure out
                // the correct package name.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.log("ActivityNotFoundException")
                }
                return true
            }
        }
        return false
    }

    /**
     * Return true if a handler of the intent declares data authorities.
     */
    private fun isSpecializedHandlerAvailable(context: Context, intent: Intent): Boolean {
        val pm: PackageManager = context.packageManager
        // GET_RESOLVED_FILTER fills in resolveInfo.filter, which the loop reads. A handler whose
        // filter has no data authorities, such as one matching only a scheme, does not count.
        val handlers = pm.queryIntentActivities(
            intent,
            PackageManager.GET_RESOLVED_FILTER
        )
        if (handlers.size == 0) {
            return false
        }
        for (resolveInfo in handlers) {
            val filter: IntentFilter? = resolveInfo.filter
            if (filter == null) {
                // No intent filter matches this intent?
                // Error on the side of staying in the browser, ignore the handler
                continue
            }
            if (filter.countDataAuthorities() == 0) {
                continue
            }
            return true
        }
        return false
    }

    /**
     * Returns true when an activity or a market search was started, and false when the WebView
     * should load the URL. Example: an https link whose handlers declare no data authorities fails
     * the pattern check and loads in the WebView.
     */
    private fun startActivityForUrl(context: Activity, tab: WebView?, url: String): Boolean {
        // perform generic parsing of the URI to turn it into an Intent.
        val intent: Intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (ex: URISyntaxException) {
            ErrorReporter.log("Browser: Bad URI $url: ${ex.message}")
            return false
        }

        // check whether the intent can be resolved. If not, we will see
        // whether we can download it from the Market.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing component and selector lets the system choose a handler by action, data and the
        // BROWSABLE category, not by a component named in the URL.
        intent.component = null
        intent.selector = null
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            val packagename: String? = intent.getPackage()
            if (packagename != null) {
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pname:$packagename")
                )
                marketIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(marketIntent)
                return true
            }
            return false
        }

        if (tab != null) {
            // Record which WebView the intent came from
            intent.putExtra(INTENT_ORIGIN, tab.hashCode())
        }
        val matcher = ACCEPTED_URI_SCHEMA.matcher(url)
        if (matcher.matches() && !isSpecializedHandlerAvailable(
                context,
                intent
            )
        ) {
            return false
        }
        try {
            // startActivityIfNeeded returns false when this activity is itself the best match,
            // which leaves the URL to the WebView. Passing -1 asks for no result.
            if (context.startActivityIfNeeded(intent, -1)) {
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    fun handleOverrideUrlLoading(activity: Activity, view: WebView, url: String): Boolean {
        var result = isIntent(activity, url, view)
        if (!result) result = startActivityForUrl(activity, view, url)
        return result
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onPageStart(url)
    }

    /**
     * Returns true only when handleOverrideUrlLoading started something. If the request, its URL
     * or an Activity context is missing, the WebViewClient default decides.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return request?.url?.let { uri ->
            val activity = view?.context
            return (activity as? Activity)?.let {
                if (view != null && handleOverrideUrlLoading(it, view, request.url.toString())) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            } ?: super.shouldOverrideUrlLoading(view, request)
        } ?: super.shouldOverrideUrlLoading(view, request)
    }
}
