/*
 * A singleton object with no fields, so every reference is the same instance.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object AppInForeground
