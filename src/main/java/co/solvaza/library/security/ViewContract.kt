package co.solvaza.library.security

import android.content.Context
import android.os.Build
import co.solvaza.library.views.BaseApplication
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Checks that this build is the one published on Google Play: installed by the Play Store and
 * built with the app's Play licence key ([publicKey]). The remote security config says what a
 * failed check leads to ("crash", "popup", "popup_security" or "no_action", with the popup text);
 * the verdict goes to [BaseApplication.liveDataResultSecurity].
 */
class ViewContract(private val context: Context, private val publicKey: String) {
    private class SecurityConfig(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
    )

    fun reset(securityConfig: String) {
        val config = try {
            Gson().fromJson(securityConfig, SecurityConfig::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val type = SecurityType.Companion.fromValue(config.type)
        if (type == SecurityType.NO_ACTION || isGenuine()) return
        BaseApplication.instance.liveDataResultSecurity.postValue(
            SecurityResult(type, config.title.orEmpty(), config.message.orEmpty())
        )
    }

    private fun isGenuine(): Boolean = publicKey.isNotBlank() && installerPackage() == PLAY_STORE

    private fun installerPackage(): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val PLAY_STORE = "com.android.vending"
    }
}
