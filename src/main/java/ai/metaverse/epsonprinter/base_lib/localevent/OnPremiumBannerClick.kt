package ai.metaverse.epsonprinter.base_lib.localevent

/**
 * event open premium screen
 */
object OnPremiumBannerClick
