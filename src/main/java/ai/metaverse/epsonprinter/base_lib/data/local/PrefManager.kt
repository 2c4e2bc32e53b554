package ai.metaverse.epsonprinter.base_lib.data.local

/**
 * The app's key-value settings.
 */
interface PrefManager {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    /**
     * An empty set when nothing is stored under the key.
     */
    fun getStringSet(key: String): Set<String>

    /**
     * The object stored under the key by putObject, or null when there is none or it can't be read
     * as the class.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T?

    fun putObject(key: String, value: Any)
}
