package co.solvaza.library.objects

import com.google.gson.Gson

/**
 * The remote force-update config: whether an update is asked for, whether it is required, whether
 * it is asked in a popup (else through Play's in-app update), the store link, and which versions
 * it applies to: [type] LIKE the versions listed, FROM_TO [fromVersion]..[toVersion], or TO
 * versions below [toVersion].
 */
data class ForceUpdateModel(
    val isForceUpdate: Boolean = false,
    val isRequire: Boolean = false,
    val isShowPopup: Boolean = false,
    val url: String = "",
    val type: TypeForceUpdate = TypeForceUpdate.TO,
    val versions: List<Int> = emptyList(),
    val fromVersion: Int = 0,
    val toVersion: Int = 0,
) {
    companion object {
        /** A malformed config asks for no update. */
        fun getModel(json: String): ForceUpdateModel = try {
            Gson().fromJson(json, ForceUpdateModel::class.java) ?: ForceUpdateModel()
        } catch (e: Exception) {
            ForceUpdateModel()
        }
    }
}

/** The config used while the remote one is empty: no update asked. */
fun defaultForceUpdateJson(): String = Gson().toJson(ForceUpdateModel())
