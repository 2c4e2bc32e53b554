/*
 * Sets up a WebView for in-app browsing and turns typed text into a loadable URL. initWebview
 * attaches one listener to both the PrinterWebViewClient and the PrinterWebChromeClient and sets
 * zoom, storage, autofill and a fixed mobile user agent. smartUrlFilter keeps input that already
 * has an accepted scheme, adds a scheme to bare web addresses and turns anything else into a
 * Google search URL.
 */
package ai.metaverse.epsonprinter.utils

import android.os.Build
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object WebBrowserHelper {
    /**
     * Safe browsing and importantForAutofill exist only from API 26, so below that only
     * saveFormData is set to keep form values.
     */
    fun initWebview(webView: WebView, listener: PrinterWebChromeClient.WebListener) {
        val settings = webView.settings
        webView.webViewClient = (PrinterWebViewClient(listener))
        webView.webChromeClient = (PrinterWebChromeClient(listener))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true // api 26
        }
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false // Hide the zoom controls for HONEYCOMB+
        settings.setSupportMultipleWindows(true)
        settings.textZoom = 100 // default
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // api 26
            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        } else {
            settings.saveFormData = true
        }
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.mediaPlaybackRequiresUserGesture = true
        settings.blockNetworkImage = false
        settings.setGeolocationEnabled(false)
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        webView.isSaveEnabled = (true)
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Replaces the default user agent with a fixed mobile Chrome string, so sites see the same
        // mobile client on every device.
        settings.userAgentString = USER_AGENT_MOBILE
    }

    /**
     * Group 1 captures the scheme prefix and group 2 the rest: http, https and file need ://,
     * inline, data, about and javascript need only a colon, and any text with a colon before an @
     * also counts.
     */
    private val ACCEPTED_URI_SCHEMA: Pattern = Pattern.compile(
        "(?i)" +  // switch on case insensitive matching
                "(" +  // begin group for schema
                "(?:http|https|file)://" +
                "|(?:inline|data|about|javascript):" +
                "|(?:.*:.*@)" +
                ")" +
                "(.*)" // and the rest
    )

    private const val SEARCH_ENGINE_GOOGLE = "https://www.google.com/search?q=%s"
    private const val USER_AGENT_MOBILE =
        "Mozilla/5.0 (Linux; Android 10; Pixel Build/QP1A.190711.019; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"

    private const val QUERY_PLACE_HOLDER = "%s"

    fun smartUrlFilter(url: String): String {
        val inQuery = url.trim()

        // Computed on the trimmed text, so leading or trailing spaces never count.
        val hasSpace = inQuery.indexOf(' ') != -1
        val matcher: Matcher = ACCEPTED_URI_SCHEMA.matcher(inQuery)
        if (matcher.matches()) {
            val scheme = matcher.group(1)
            val lcScheme = requireNotNull(scheme) { "matches() implies this is non null" }
                .lowercase(Locale.ROOT)
            val result = if (lcScheme != scheme) lcScheme + matcher.group(2) else inQuery
            // Spaces become %20 only when the whole result passes Patterns.WEB_URL; otherwise
            // spaced input is returned as is.
            if (hasSpace && Patterns.WEB_URL.matcher(result).matches()) {
                return result.replace(" ", URL_ENCODED_SPACE)
            }
            return result
        }
        if (!hasSpace) {
            // A bare address such as example.com gets a scheme from URLUtil.guessUrl.
            if (Patterns.WEB_URL.matcher(inQuery).matches()) {
                return URLUtil.guessUrl(inQuery)
            }
        }
        // The encoded query replaces QUERY_PLACE_HOLDER in SEARCH_ENGINE_GOOGLE, so both must use
        // the same %s token.
        return URLUtil.composeSearchUrl(inQuery, SEARCH_ENGINE_GOOGLE, QUERY_PLACE_HOLDER)
    }

    // Finds whitespace and substitutes it for the URL-encoded version
    private const val URL_ENCODED_SPACE = "%20"
}
