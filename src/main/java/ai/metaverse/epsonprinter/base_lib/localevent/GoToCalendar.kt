/*
 * A stateless singleton, so it carries nothing beyond its own type.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

object GoToCalendar
