/*
 * Adds service-specific headers to each outgoing OkHttp request, then passes the rebuilt request
 * down the chain. The InterceptType given to the constructor picks the headers: GOOGLE sends a
 * package header plus the signing certificate that Utils.getSignature reads from the package
 * manager, and MS sends a subscription-key header.
 */
package ai.metaverse.epsonprinter.interceptor

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import java.io.IOException

class NetworkInterceptor(private val type: InterceptType) : Interceptor, KoinComponent {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        try {
            when (type) {
                InterceptType.GOOGLE -> {
                    builder.addHeader("X-Android-Package", "co.solvaza.pictranslator")

                    val appContext = App.appContext
                    val packageManager = appContext.packageManager
                    val packageName = appContext.packageName
                    val signature = Utils.getSignature(packageManager, packageName)
                    // When getSignature returns null the certificate header is still added, with
                    // an empty value.
                    builder.addHeader(
                        "X-Android-Cert",
                        signature ?: ""
                    )
                }
                InterceptType.MS -> {
                    builder.addHeader(
                        "Ocp-Apim-Subscription-Key",
                        "YOUR_MS_SUBSCRIPTION_KEY"
                    )
                }
            }
        } catch (e: IOException) {
            throw e
        }

        return chain.proceed(builder.build())
    }

}
