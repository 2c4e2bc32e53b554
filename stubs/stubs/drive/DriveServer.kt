// Stand-in for the Google Drive v3 server (not reachable here): an HTTP server on this machine that
// answers the Drive v3 REST calls of the app's Drive helpers from a folder (subfolders are Drive
// folders; a .gdoc/.gsheet/.gslides text file is a Google document). The real Drive client is
// pointed at it through its root URL, read from the system property `drive.root.url`.
package stubs.drive

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

/** One file or folder of the served tree; [rel] is its path under the root ("" for the root). */
class DriveEntry internal constructor(val file: File, val rel: String) {
    val isFolder get() = file.isDirectory
    val googleType: String? get() = if (isFolder) null else GOOGLE_TYPES[file.extension.lowercase()]
    val id: String get() = idOf(rel)
    val name: String
        get() = when {
            rel.isEmpty() -> "My Drive"
            googleType != null -> file.nameWithoutExtension
            else -> file.name
        }
    val mimeType: String
        get() = if (isFolder) FOLDER else googleType ?: MIME_TYPES[file.extension.lowercase()] ?: "application/octet-stream"
    val parentId: String? get() = if (rel.isEmpty()) null else idOf(rel.substringBeforeLast('/', ""))

    companion object {
        const val FOLDER = "application/vnd.google-apps.folder"
        val GOOGLE_TYPES = mapOf(
            "gdoc" to "application/vnd.google-apps.document",
            "gsheet" to "application/vnd.google-apps.spreadsheet",
            "gslides" to "application/vnd.google-apps.presentation",
        )
        val MIME_TYPES = mapOf(
            "pdf" to "application/pdf", "png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg",
            "gif" to "image/gif", "webp" to "image/webp", "txt" to "text/plain", "csv" to "text/csv",
            "html" to "text/html", "htm" to "text/html", "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        )

        /** Ids are stable: the root's is fixed, the others encode the relative path. */
        fun idOf(rel: String): String = if (rel.isEmpty()) DriveServer.ROOT_ID
        else "1" + Base64.getUrlEncoder().withoutPadding().encodeToString(rel.toByteArray(Charsets.UTF_8))
    }
}

/**
 * Serves [root] as a user's Drive. [start] binds 127.0.0.1 on a free port and sets `drive.root.url`
 * to [rootUrl]; [stop] closes the server and clears the setting. Requests need no token.
 */
class DriveServer(val root: File) {

    private class DriveError(val code: Int, val reason: String, message: String) : Exception(message)

    private class Upload(val metadata: JsonObject, val contentType: String?, val fields: String?) {
        val bytes = java.io.ByteArrayOutputStream()
    }

    private var server: HttpServer? = null
    private val uploads = ConcurrentHashMap<String, Upload>()
    private val gson = Gson()

    val rootUrl: String get() = "http://127.0.0.1:${server?.address?.port}/"

    fun start(): DriveServer {
        while (server == null) {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            s.executor = Executors.newCachedThreadPool { r -> Thread(r, "drive-stand-in").apply { isDaemon = true } }
            s.createContext("/") { handle(it) }
            s.start()
            // The app widens icon links by replacing every "16" in them, so the port must hold none.
            if ("16" in s.address.port.toString()) s.stop(0) else server = s
        }
        System.setProperty(ROOT_URL_PROPERTY, rootUrl)
        return this
    }

    fun stop() {
        if (System.getProperty(ROOT_URL_PROPERTY) == rootUrl) System.clearProperty(ROOT_URL_PROPERTY)
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val params = params(ex.requestURI.rawQuery)
            val method = ex.requestMethod
            val fileId = Regex("/drive/v3/files/([^/]+)(/export)?").matchEntire(path)?.let {
                URLDecoder.decode(it.groupValues[1], "UTF-8") to it.groupValues[2].isNotEmpty()
            }
            when {
                path.startsWith("/icons/") -> send(ex, 200, "image/png", DriveDocuments.iconPng(iconColor(path)))
                path == "/drive/v3/files" && method == "GET" -> list(ex, params)
                path == "/drive/v3/files" && method == "POST" ->
                    sendFile(ex, create(body(ex).let { if (it.isEmpty()) JsonObject() else parseJson(it) }, null, null), params["fields"])
                path == "/upload/drive/v3/files" && method == "POST" -> startUpload(ex, params)
                path == "/upload/drive/v3/files" && method == "PUT" -> continueUpload(ex, params)
                fileId != null && fileId.second && method == "GET" -> export(ex, entry(fileId.first), params["mimeType"])
                fileId != null && method == "GET" -> {
                    val entry = entry(fileId.first)
                    if (params["alt"] == "media") download(ex, entry) else sendFile(ex, entry, params["fields"])
                }
                fileId != null && method == "DELETE" -> {
                    val entry = entry(fileId.first)
                    if (entry.rel.isEmpty()) throw DriveError(403, "insufficientFilePermissions", "The user does not have sufficient permissions for this file.")
                    entry.file.deleteRecursively()
                    ex.sendResponseHeaders(204, -1)
                    ex.close()
                }
                else -> throw DriveError(404, "notFound", "Not Found")
            }
        } catch (e: DriveError) {
            sendError(ex, e.code, e.reason, e.message ?: "")
        } catch (e: DriveQueryException) {
            sendError(ex, 400, "invalid", e.message ?: "Invalid Value")
        } catch (e: Exception) {
            sendError(ex, 500, "internalError", e.toString())
        }
    }

    /** files.list: `q`, `orderBy`, `pageSize` (1-1000, default 100), `pageToken`, `fields`. */
    private fun list(ex: HttpExchange, params: Map<String, String>) {
        val predicate = DriveQuery(params["q"] ?: "", ROOT_ID).parse()
        val pageSize = params["pageSize"]?.let { it.toIntOrNull()?.takeIf { n -> n in 1..1000 } ?: throw DriveQueryException("Invalid Value") } ?: 100
        val offset = params["pageToken"]?.takeIf { it.isNotEmpty() }?.let { decodeToken(it) } ?: 0
        val matches = entries().filter(predicate).sortedWith(order(params["orderBy"]))
        val out = JsonObject()
        out.addProperty("kind", "drive#fileList")
        if (offset + pageSize < matches.size) out.addProperty("nextPageToken", encodeToken(offset + pageSize))
        out.addProperty("incompleteSearch", false)
        out.add("files", JsonArray().also { arr -> matches.drop(offset).take(pageSize).forEach { arr.add(json(it)) } })
        val mask = FieldMask.parse(params["fields"] ?: "kind,nextPageToken,incompleteSearch,files(kind,id,name,mimeType)")
        send(ex, 200, JSON, gson.toJson(mask.apply(out)).toByteArray(Charsets.UTF_8))
    }

    private fun entries(): List<DriveEntry> = root.walkTopDown()
        .onEnter { it == root || !it.name.startsWith(".") }
        .filter { it != root && !it.name.startsWith(".") }
        .map { DriveEntry(it, it.relativeTo(root).invariantSeparatorsPath) }
        .toList()

    private fun order(orderBy: String?): Comparator<DriveEntry> {
        var comparator: Comparator<DriveEntry> = Comparator { _, _ -> 0 }
        orderBy?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { key ->
            val desc = key.endsWith(" desc")
            // Other keys that Drive accepts, such as starred or viewedByMeTime, are rejected here.
            // name_natural sorts just like name, not in Drive's natural number order.
            val one: Comparator<DriveEntry> = when (key.removeSuffix(" desc").trim()) {
                "folder" -> compareBy { !it.isFolder }
                "name", "name_natural" -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
                "modifiedTime" -> compareBy { it.file.lastModified() }
                "createdTime" -> compareBy { created(it.file) }
                else -> throw DriveQueryException("Invalid Value")
            }
            comparator = comparator.then(if (desc) one.reversed() else one)
        }
        return comparator.thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }.thenBy { it.rel }
    }

    private fun encodeToken(offset: Int) =
        Base64.getUrlEncoder().withoutPadding().encodeToString("offset:$offset".toByteArray())

    private fun decodeToken(token: String): Int = try {
        String(Base64.getUrlDecoder().decode(token)).removePrefix("offset:").toInt()
    } catch (e: IllegalArgumentException) {
        throw DriveQueryException("Invalid Value")
    }

    /** Looks a file up by id ("root" names the root); 404 "notFound" as Drive answers. */
    private fun entry(id: String): DriveEntry {
        if (id == "root" || id == ROOT_ID) return DriveEntry(root, "")
        val rel = try {
            if (id.startsWith("1")) String(Base64.getUrlDecoder().decode(id.substring(1)), Charsets.UTF_8) else null
        } catch (e: IllegalArgumentException) {
            null
        }
        val file = rel?.let { File(root, it) }
        val inside = file != null && rel.split('/').none { it.isEmpty() || it.startsWith(".") } &&
            file.canonicalPath.startsWith(root.canonicalPath + File.separator)
        if (!inside || !file!!.exists()) throw DriveError(404, "notFound", "File not found: $id.")
        return DriveEntry(file, rel!!)
    }

    private fun json(entry: DriveEntry) = JsonObject().apply {
        addProperty("kind", "drive#file")
        addProperty("id", entry.id)
        addProperty("name", entry.name)
        addProperty("mimeType", entry.mimeType)
        entry.parentId?.let { add("parents", JsonArray().apply { add(it) }) }
        // trashed, ownedByMe and modifiedByMe are fixed values here; Drive reports each file's own
        // state.
        addProperty("trashed", false)
        addProperty("ownedByMe", true)
        addProperty("modifiedByMe", true)
        addProperty("iconLink", "${rootUrl}icons/16/type/${entry.mimeType}")
        addProperty("createdTime", time(created(entry.file)))
        addProperty("modifiedTime", time(entry.file.lastModified()))
        if (!entry.isFolder && entry.googleType == null) {
            addProperty("size", entry.file.length().toString())
            if (entry.name.contains('.')) addProperty("fileExtension", entry.file.extension)
        }
    }

    private fun sendFile(ex: HttpExchange, entry: DriveEntry, fields: String?) {
        val mask = FieldMask.parse(fields ?: "kind,id,name,mimeType")
        send(ex, 200, JSON, gson.toJson(mask.apply(json(entry))).toByteArray(Charsets.UTF_8))
    }

    /** files.get?alt=media: the content, in the ranges the client's downloader asks for. */
    private fun download(ex: HttpExchange, entry: DriveEntry) {
        if (entry.isFolder || entry.googleType != null) {
            throw DriveError(403, "fileNotDownloadable", "Only files with binary content can be downloaded. Use Export with Docs Editors files.")
        }
        sendMedia(ex, entry.file.readBytes(), entry.mimeType)
    }

    /** files.export: a Google document as PDF (or plain text). */
    private fun export(ex: HttpExchange, entry: DriveEntry, mimeType: String?) {
        if (entry.googleType == null) throw DriveError(403, "fileNotExportable", "Export only supports Docs Editors files.")
        val text = entry.file.readText()
        // Only PDF and plain text are offered, alike for every Google type; Drive exports other
        // formats such as docx, xlsx or csv, depending on the type.
        when (mimeType) {
            "application/pdf" -> sendMedia(ex, DriveDocuments.pdf(entry.name, text), mimeType)
            "text/plain" -> sendMedia(ex, text.toByteArray(Charsets.UTF_8), mimeType)
            else -> throw DriveError(400, "badRequest", "The requested conversion is not supported.")
        }
    }

    private fun sendMedia(ex: HttpExchange, bytes: ByteArray, type: String) {
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(ex.requestHeaders.getFirst("Range") ?: "")
        if (range == null || bytes.isEmpty()) return send(ex, 200, type, bytes)
        val from = range.groupValues[1].toInt()
        val to = minOf(range.groupValues[2].toIntOrNull() ?: bytes.lastIndex, bytes.lastIndex)
        if (from > to) throw DriveError(416, "requestedRangeNotSatisfiable", "Request range not satisfiable")
        ex.responseHeaders.add("Content-Range", "bytes $from-$to/${bytes.size}")
        send(ex, 206, type, bytes.copyOfRange(from, to + 1))
    }

    /**
     * files.create: a folder, or a file in the folder its metadata names (the root when none).
     * A Google document type converts the content to a Google document of its text.
     */
    private fun create(metadata: JsonObject, content: ByteArray?, contentType: String?): DriveEntry {
        val parent = metadata.getAsJsonArray("parents")?.firstOrNull()?.asString?.let { entry(it) } ?: DriveEntry(root, "")
        if (!parent.isFolder) throw DriveError(400, "invalid", "Invalid parent: the parent is not a folder.")
        // Drive keeps a '/' in a name; here it becomes '_', so the name read back differs from the
        // one sent.
        val name = (metadata.get("name")?.asString ?: "Untitled").replace('/', '_')
        // A non-Google mimeType in the metadata is not kept, because the type is read back from
        // the extension. A file named scan sent as application/pdf lists as
        // application/octet-stream, where Drive reports the type sent.
        val mimeType = metadata.get("mimeType")?.asString
        val googleExt = DriveEntry.GOOGLE_TYPES.entries.firstOrNull { it.value == mimeType }?.key
        val (stem, ext) = when {
            mimeType == DriveEntry.FOLDER -> name to ""
            googleExt != null -> name to ".$googleExt"
            name.contains('.') -> name.substringBeforeLast('.') to "." + name.substringAfterLast('.')
            else -> name to ""
        }
        // Drive allows equal names in a folder; on disk a later one gets " (2)", " (3)"...
        var file = File(parent.file, stem + ext)
        var n = 2
        // The reported name then carries the suffix, whereas Drive reports the name as given.
        while (file.exists()) file = File(parent.file, "$stem (${n++})$ext")
        when {
            mimeType == DriveEntry.FOLDER -> file.mkdirs()
            googleExt != null -> file.writeText(content?.let { DriveDocuments.textOf(it, contentType) } ?: "")
            else -> file.writeBytes(content ?: ByteArray(0))
        }
        return DriveEntry(file, file.relativeTo(root).invariantSeparatorsPath)
    }

    /** The first step of a resumable upload (the client's default): keeps the metadata, gives a session URL. */
    private fun startUpload(ex: HttpExchange, params: Map<String, String>) {
        if (params["uploadType"] != "resumable") throw DriveError(400, "badRequest", "Only uploadType=resumable is served here.")
        val body = body(ex)
        val upload = Upload(if (body.isEmpty()) JsonObject() else parseJson(body), ex.requestHeaders.getFirst("X-Upload-Content-Type"), params["fields"])
        val id = UUID.randomUUID().toString()
        uploads[id] = upload
        ex.responseHeaders.add("Location", "${rootUrl}upload/drive/v3/files?uploadType=resumable&upload_id=$id")
        send(ex, 200, JSON, ByteArray(0))
    }

    /** A chunk (`Content-Range: bytes a-b/total`); the last one creates the file and answers its metadata. */
    private fun continueUpload(ex: HttpExchange, params: Map<String, String>) {
        val id = params["upload_id"] ?: ""
        val upload = uploads[id] ?: throw DriveError(404, "notFound", "No upload session $id.")
        upload.bytes.write(body(ex))
        val total = ex.requestHeaders.getFirst("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
        val received = upload.bytes.size()
        if (total == null || received < total) {
            if (received > 0) ex.responseHeaders.add("Range", "bytes=0-${received - 1}")
            ex.sendResponseHeaders(308, -1)
            ex.close()
            return
        }
        uploads.remove(id)
        sendFile(ex, create(upload.metadata, upload.bytes.toByteArray(), upload.contentType), upload.fields)
    }

    private fun body(ex: HttpExchange): ByteArray {
        val gzip = ex.requestHeaders.getFirst("Content-Encoding")?.contains("gzip") == true
        return (if (gzip) GZIPInputStream(ex.requestBody) else ex.requestBody).use { it.readBytes() }
    }

    private fun parseJson(bytes: ByteArray) = try {
        JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        throw DriveError(400, "parseError", "Parse Error")
    }

    private fun sendError(ex: HttpExchange, code: Int, reason: String, message: String) {
        val error = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", message)
                    addProperty("domain", "global")
                    addProperty("reason", reason)
                })
            })
        }
        send(ex, code, JSON, gson.toJson(JsonObject().apply { add("error", error) }).toByteArray(Charsets.UTF_8))
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun iconColor(path: String): Int {
        val type = path.substringAfter("/type/")
        return when {
            type == DriveEntry.FOLDER -> 0xF4B400
            type == "application/pdf" -> 0xDB4437
            type.startsWith("image/") -> 0x0F9D58
            type.startsWith("application/vnd.google-apps.") -> 0x4285F4
            else -> 0x9E9E9E
        }
    }

    private fun created(file: File): Long =
        Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).creationTime().toMillis()

    private fun time(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    companion object {
        const val ROOT_URL_PROPERTY = "drive.root.url"
        const val ROOT_ID = "0AROOT"
        private const val JSON = "application/json; charset=UTF-8"

        /** The sample tree shipped beside this file (paths relative to the project's folder). */
        val SAMPLE = File("stubs/stubs/drive/sample")

        /** Serves a fresh copy of [SAMPLE], so that uploads and deletes leave the shipped tree alone. */
        fun startOnSampleCopy(): DriveServer {
            val dir = Files.createTempDirectory("drive-stand-in").toFile()
            SAMPLE.copyRecursively(dir)
            return DriveServer(dir).start()
        }
    }
}
