/*
 * A member-less singleton object whose single instance carries no data or behavior.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object ShowDSWithAdsWhenBackToHome
