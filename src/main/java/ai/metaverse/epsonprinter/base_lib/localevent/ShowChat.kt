/*
 * Declares a stateless singleton with no members; the object itself is the value.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object ShowChat
