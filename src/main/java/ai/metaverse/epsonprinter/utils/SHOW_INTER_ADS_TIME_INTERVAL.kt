/*
 * Holds only an event type string and has no behavior.
 */
package ai.metaverse.epsonprinter.utils

class SHOW_INTER_ADS_TIME_INTERVAL(val eventType: String) {
}
