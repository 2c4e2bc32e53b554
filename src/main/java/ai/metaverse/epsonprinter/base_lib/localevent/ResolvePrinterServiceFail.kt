/*
 * This is a singleton with no fields, so every reference uses the same instance.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object ResolvePrinterServiceFail
