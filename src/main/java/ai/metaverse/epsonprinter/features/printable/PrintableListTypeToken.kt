/*
 * Captures the generic type List<Printable> so Gson can parse a JSON array of printables.
 */
package ai.metaverse.epsonprinter.features.printable

import ai.metaverse.epsonprinter.base_lib.model.Printable
import com.google.gson.reflect.TypeToken

class PrintableListTypeToken : TypeToken<List<Printable>>()
