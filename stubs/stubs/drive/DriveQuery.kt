// Stand-in for the Google Drive v3 server (not reachable here): its search-query (`q`) language and
// partial-response (`fields`) masks, as far as the app's Drive helpers use them.
package stubs.drive

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** A bad `q` or `fields` value; the server answers 400 "Invalid Value". */
class DriveQueryException(message: String) : Exception(message)

/**
 * Parses a Drive query such as
 * `trashed=false and 'id' in parents and (mimeType = 'a' or mimeType = 'b')` into a predicate.
 * Terms: `name`/`mimeType` with `=`, `!=`, `contains`; `trashed` with `=`, `!=`; `'x' in parents`;
 * `'x' in owners` ('me' only). `and` binds tighter than `or`; `not` and parentheses work as usual.
 */
class DriveQuery(private val text: String, private val rootId: String) {

    private val tokens = tokenize(text)
    private var pos = 0

    fun parse(): (DriveEntry) -> Boolean {
        if (tokens.isEmpty()) return { true }
        val predicate = orExpr()
        if (pos != tokens.size) fail()
        return predicate
    }

    private fun orExpr(): (DriveEntry) -> Boolean {
        var left = andExpr()
        while (word("or")) { val l = left; val r = andExpr(); left = { l(it) || r(it) } }
        return left
    }

    private fun andExpr(): (DriveEntry) -> Boolean {
        var left = unary()
        while (word("and")) { val l = left; val r = unary(); left = { l(it) && r(it) } }
        return left
    }

    private fun unary(): (DriveEntry) -> Boolean {
        if (word("not")) { val inner = unary(); return { !inner(it) } }
        if (symbol("(")) {
            val inner = orExpr()
            if (!symbol(")")) fail()
            return inner
        }
        return term()
    }

    private fun term(): (DriveEntry) -> Boolean {
        val first = next()
        if (first is Token.Str) {
            if (!word("in")) fail()
            val collection = (next() as? Token.Word)?.value
            val value = first.value
            // Here 'me' in owners matches every entry and any other value matches none, while
            // Drive checks each file's real owners, also by email address.
            return when (collection) {
                "parents" -> {
                    val id = if (value == "root") rootId else value
                    ({ e -> e.parentId == id })
                }
                "owners" -> ({ _ -> value == "me" })
                else -> fail()
            }
        }
        val field = (first as? Token.Word)?.value ?: fail()
        val op = when {
            symbol("=") -> "="
            symbol("!=") -> "!="
            word("contains") -> "contains"
            else -> fail()
        }
        val value = next()
        // Only trashed, name and mimeType are known here; other Drive fields such as modifiedTime,
        // starred or fullText fail with Invalid Value, as do the < and > operators, which the
        // tokenizer rejects.
        return when (field) {
            "trashed" -> {
                if (value !is Token.Word || value.value !in setOf("true", "false") || op == "contains") fail()
                // Nothing here is in the trash.
                val result = (op == "=") == (value.value == "false")
                ({ _ -> result })
            }
            "name", "mimeType" -> {
                val s = (value as? Token.Str)?.value ?: fail()
                val get: (DriveEntry) -> String = if (field == "name") ({ e -> e.name }) else ({ e -> e.mimeType })
                when {
                    op == "=" -> ({ e -> get(e) == s })
                    op == "!=" -> ({ e -> get(e) != s })
                    // Drive matches `name contains` on the start of the name's words, case-insensitively.
                    field == "name" -> ({ e -> wordPrefix(get(e), s) })
                    else -> ({ e -> get(e).contains(s) })
                }
            }
            else -> fail()
        }
    }

    private fun wordPrefix(name: String, part: String): Boolean {
        val n = name.lowercase()
        val p = part.lowercase()
        return n.indices.any { i -> (i == 0 || !n[i - 1].isLetterOrDigit()) && n.startsWith(p, i) }
    }

    private fun next(): Token = tokens.getOrNull(pos++) ?: fail()

    private fun word(w: String): Boolean {
        val t = tokens.getOrNull(pos)
        if (t is Token.Word && t.value.equals(w, ignoreCase = true)) { pos++; return true }
        return false
    }

    private fun symbol(s: String): Boolean {
        val t = tokens.getOrNull(pos)
        if (t is Token.Sym && t.value == s) { pos++; return true }
        return false
    }

    private fun fail(): Nothing = throw DriveQueryException("Invalid Value")

    private sealed class Token {
        data class Word(val value: String) : Token()
        data class Str(val value: String) : Token()
        data class Sym(val value: String) : Token()
    }

    private fun tokenize(s: String): List<Token> {
        val out = mutableListOf<Token>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                c.isWhitespace() -> i++
                c == '\'' -> {
                    val sb = StringBuilder()
                    i++
                    while (i < s.length && s[i] != '\'') {
                        if (s[i] == '\\' && i + 1 < s.length) i++
                        sb.append(s[i++])
                    }
                    if (i >= s.length) fail()
                    i++
                    out += Token.Str(sb.toString())
                }
                c == '(' || c == ')' || c == '=' -> { out += Token.Sym(c.toString()); i++ }
                c == '!' && s.startsWith("!=", i) -> { out += Token.Sym("!="); i += 2 }
                c.isLetterOrDigit() || c == '_' -> {
                    val start = i
                    while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_')) i++
                    out += Token.Word(s.substring(start, i))
                }
                else -> fail()
            }
        }
        return out
    }
}

/**
 * A `fields` mask such as `nextPageToken, files(id, name)`: keeps only the named members of a
 * response. `*` or no mask keeps everything.
 */
class FieldMask private constructor(private val members: Map<String, FieldMask?>) {

    /**
     * A named member that the response lacks is left out, and a slash path such as files/name
     * stays one unmatched name; Drive rejects unknown names with 400 and accepts slash paths.
     */
    fun apply(json: JsonElement): JsonElement = when {
        json is JsonArray -> JsonArray().also { arr -> json.forEach { arr.add(apply(it)) } }
        json !is JsonObject || "*" in members -> json
        else -> JsonObject().also { out ->
            members.forEach { (key, sub) ->
                json.get(key)?.let { out.add(key, sub?.apply(it) ?: it) }
            }
        }
    }

    companion object {
        fun parse(text: String): FieldMask {
            var pos = 0
            fun list(): FieldMask {
                val members = linkedMapOf<String, FieldMask?>()
                while (true) {
                    while (pos < text.length && text[pos] == ' ') pos++
                    val start = pos
                    while (pos < text.length &&  text[pos] !in ",() ") pos++
                    val name = text.substring(start, pos)
                    if (name.isEmpty()) throw DriveQueryException("Invalid field selection $text")
                    while (pos < text.length && text[pos] == ' ') pos++
                    val sub = when {
                        pos < text.length && text[pos] == '(' -> {
                            pos++
                            list().also {
                                if (pos >= text.length || text[pos] != ')') throw DriveQueryException("Invalid field selection $text")
                                pos++
                            }
                        }
                        else -> null
                    }
                    members[name] = sub
                    while (pos < text.length && text[pos] == ' ') pos++
                    if (pos < text.length && text[pos] == ',') pos++ else return FieldMask(members)
                }
            }
            val mask = list()
            if (pos != text.length) throw DriveQueryException("Invalid field selection $text")
            return mask
        }
    }
}
