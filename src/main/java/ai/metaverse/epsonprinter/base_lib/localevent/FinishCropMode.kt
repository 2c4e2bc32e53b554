/*
 * A singleton object with no data, so every reference yields the same instance.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object FinishCropMode
