package ai.metaverse.epsonprinter.base_lib.localevent

/**
 * click icon home ở màn hình nào bắn event GoHomeEvent kèm page nào click
 */
data class GoHomeEvent(val fromScreen: ScreenType)
