/*
 * Pairs a connection flag with a screen string, without the FeatureBehavior supertype.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class NetworkStateConnection(val isConnected: Boolean, val screen: String)
