package ai.metaverse.epsonprinter.features.addplugin

/**
 * The package installer's answer for the plugin package: whether the user cancelled it.
 */
data class InstallResultEvent(val canceled: Boolean) {
    fun isCanceled() = canceled
}
