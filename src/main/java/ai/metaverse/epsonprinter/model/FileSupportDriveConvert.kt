/*
 * Groups file formats under an optional Google Docs, Sheets or Slides category MIME type, where
 * each format is a MIME type plus the extensions it answers to. The lookups search these groups by
 * extension, and a flattening helper collects every format's MIME type string.
 */
package ai.metaverse.epsonprinter.model

class FileSupportDriveConvert(
    val mimeTypeCategory: MimeTypeCategorySupport?=null,
    val mimeTypeFile:List<MimeTypeFileSupport> = emptyList()
)
{
    /**
     * Matching is exact and case-sensitive, so "PDF" does not find PDF; the result is null when no
     * format lists the extension.
     */
    fun findMimeTypeFileSupport(extension:String) =  mimeTypeFile.firstOrNull {
        it.extensionFile.contains(extension)
    }

    enum class MimeTypeCategorySupport(val value: String) {
        GOOGLE_SLIDE("application/vnd.google-apps.presentation"),
        GOOGLE_DOC("application/vnd.google-apps.document"),
        GOOGLE_SHEET("application/vnd.google-apps.spreadsheet"),
    }

    enum class MimeTypeFileSupport(val value: String,val extensionFile:List<String> = emptyList())
    {
        DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document",listOf("docx")),
        DOC("application/msword",listOf("doc")),
        XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",listOf("xlsx")),
        XLS("application/vnd.ms-excel",listOf("xls")),
        CSV_ONLY_FIRST_SHEET("text/csv",listOf("csv")),
        HTML("text/html",listOf("html")),
        TXT("text/plain",listOf("txt")),
        PDF("application/pdf",listOf("pdf")),
        PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation",listOf("pptx")),
        PPT("application/vnd.ms-powerpoint",listOf("ppt")),

    }
}

/**
 * Returns the first group with any format listing the extension, or null; unlike
 * findMimeTypeFileSupport, it yields the group, not the format.
 */
fun List<FileSupportDriveConvert>.findSupporter(extension: String) = firstOrNull {
    it.mimeTypeFile.any { it.extensionFile.contains(extension) }

}

/**
 * Duplicates are kept when groups share a format, and an empty list gives an empty result.
 */
fun List<FileSupportDriveConvert>.getAllSupportedMimeTypeFile(): List<String> {
    val result = mutableListOf<String>()

    this.forEach {
        val item = it.mimeTypeFile.map { it.value }
        result.addAll(item)

    }

    return result
}
