/*
 * A member-less singleton whose single shared instance serves as a marker value.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object RetryScanPrinter
