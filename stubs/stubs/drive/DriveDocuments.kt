// Stand-in for the Google Drive v3 server (not reachable here): the document side of it. Google
// documents are kept as text; an upload converted to one keeps the text of the uploaded file, and an
// export to PDF lays that text out on A4 pages in a hand-written PDF (plain JVM, no Android classes).
package stubs.drive

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipInputStream

internal object DriveDocuments {

    private const val LINE_CHARS = 90
    private const val LINES_PER_PAGE = 52

    /** The text a Google document keeps when a file of [contentType] is uploaded and converted. */
    fun textOf(bytes: ByteArray, contentType: String?): String = when {
        bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() -> officeText(bytes)
        contentType == "text/html" -> markupText(
            String(bytes, Charsets.UTF_8)
                .replace(Regex("(?is)<(script|style)[^>]*>.*?</\\1>"), "")
                .replace(Regex("(?i)<br\\s*/?>|</p>|</div>|</h\\d>|</li>|</tr>"), "\n")
        )
        contentType?.startsWith("text/") == true -> String(bytes, Charsets.UTF_8)
        else -> ""
    }

    // docx, xlsx and pptx are zips of XML: the body, the shared strings and the slides hold the text.
    private fun officeText(bytes: ByteArray): String {
        val parts = sortedMapOf<String, String>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = entry.name
                if (name == "word/document.xml" || name == "xl/sharedStrings.xml" ||
                    (name.startsWith("ppt/slides/slide") && name.endsWith(".xml"))
                ) {
                    parts[name] = String(zip.readBytes(), Charsets.UTF_8)
                }
            }
        }
        return parts.values.joinToString("\n") {
            markupText(it.replace(Regex("</w:p>|</a:p>|</si>"), "\n"))
        }
    }

    private fun markupText(s: String) = s.replace(Regex("<[^>]*>"), "")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&apos;", "'").replace("&nbsp;", " ").replace("&amp;", "&")

    /** A PDF of [title] and [text], Helvetica 11 pt, as many A4 pages as the text needs. */
    fun pdf(title: String, text: String): ByteArray {
        val lines = mutableListOf(title, "")
        text.replace("\r\n", "\n").split('\n').forEach { line ->
            if (line.isEmpty()) lines += "" else line.chunked(LINE_CHARS).forEach { lines += it }
        }
        val pages = lines.chunked(LINES_PER_PAGE)
        val objects = mutableListOf<ByteArray>()
        val pageIds = pages.indices.map { 4 + it * 2 }
        objects += latin("<< /Type /Catalog /Pages 2 0 R >>")
        objects += latin("<< /Type /Pages /Kids [${pageIds.joinToString(" ") { "$it 0 R" }}] /Count ${pages.size} >>")
        objects += latin("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        pages.forEachIndexed { i, page ->
            val content = StringBuilder("BT /F1 11 Tf 14 TL 50 792 Td\n")
            page.forEach { content.append('(').append(escape(it)).append(") Tj T*\n") }
            content.append("ET")
            val stream = latin(content.toString())
            objects += latin(
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] " +
                    "/Resources << /Font << /F1 3 0 R >> >> /Contents ${pageIds[i] + 1} 0 R >>"
            )
            objects += latin("<< /Length ${stream.size} >>\nstream\n") + stream + latin("\nendstream")
        }
        val out = ByteArrayOutputStream()
        out.write(latin("%PDF-1.4\n"))
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.size()
            out.write(latin("${i + 1} 0 obj\n"))
            out.write(body)
            out.write(latin("\nendobj\n"))
            offset
        }
        val xref = out.size()
        out.write(latin("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n"))
        offsets.forEach { out.write(latin(String.format("%010d 00000 n \n", it))) }
        out.write(latin("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n"))
        return out.toByteArray()
    }

    private fun escape(s: String) = s.map { if (it.code in 32..255) it else '?' }.joinToString("")
        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")

    private fun latin(s: String) = s.toByteArray(Charsets.ISO_8859_1)

    /** A 16 x 16 PNG in one colour (0xRRGGBB): the icon that a file's iconLink shows. */
    fun iconPng(rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(16) {
            raw.write(0)
            repeat(16) { raw.write(rgb shr 16 and 0xff); raw.write(rgb shr 8 and 0xff); raw.write(rgb and 0xff) }
        }
        val pixels = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(int32(data.size))
            val body = latin(type) + data
            out.write(body)
            out.write(int32(CRC32().apply { update(body) }.value.toInt()))
        }
        chunk("IHDR", int32(16) + int32(16) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}
