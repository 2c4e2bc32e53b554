/*
 * Gson type token that carries the generic List<String> type through erasure.
 */
package co.solvaza.library.managers

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
