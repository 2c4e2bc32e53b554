package ai.metaverse.epsonprinter.base_lib.localevent

/**
 * request signin google account
 */
object RequestSigninGoogleAccount
