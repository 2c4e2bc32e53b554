package ai.metaverse.epsonprinter.base_lib.localevent

//Khi click đến Printable Screen (isFromHomeScreen = false) or from Home Screen (isFromHomeScreen = true)
data class GoToPrintable(val isFromHomeScreen: Boolean)
