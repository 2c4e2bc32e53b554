/*
 * Passes WebView load progress, a value from 0 to 100, on to a WebListener, whose page start and
 * finish callbacks are driven by PrinterWebViewClient.
 */
package ai.metaverse.epsonprinter.utils

import android.webkit.WebChromeClient
import android.webkit.WebView

class PrinterWebChromeClient(val listener: WebListener) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener.updateProgress(newProgress)
    }

    interface WebListener {
        fun updateProgress(progress: Int)

        fun onPageFinished(url: String?)

        fun onPageStart(url: String?)
    }
}
