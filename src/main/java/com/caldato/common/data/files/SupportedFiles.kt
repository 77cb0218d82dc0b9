/*
 * Classifies files by extension into an OpenType category, using fixed extension lists held in the
 * companion object. Callers take the extension with getExtension and pass it to findType or to the
 * single-category checks. isSupportedByInternalViewer chains both steps for a file name.
 */
package com.caldato.common.data.files

class SupportedFiles {

    enum class OpenType {
        PDF, VIDEO, IMAGE, NOT_SUPPORTED, AUDIO, DOCUMENT, SHEET, CSV
    }

    companion object {

        private val imageTypes = listOf("jpg", "jpeg", "png", "gif", "bmp", "heic", "heif")
        private val videoTypes = listOf("mp4", "3gp", "webm", "mkv")
        private val docTypes = listOf("doc", "docx")
        private val sheetTypes = listOf("xls", "xlsx")
        private val audioTypes = listOf("mp3", "wav", "ogg")
        private val plainTextType = listOf("csv")

        /**
         * Checks run in a fixed order and the first match wins, but no extension appears in two
         * lists, so the order does not change the result. Matching is case-sensitive, so "PDF"
         * yields NOT_SUPPORTED unless it is lowercased first.
         */
        fun findType(ext: String): OpenType {
            return when {
                isPdf(ext) -> OpenType.PDF
                isVideo(ext) -> OpenType.VIDEO
                isImage(ext) -> OpenType.IMAGE
                isAudio(ext) -> OpenType.AUDIO
                isDocument(ext) -> OpenType.DOCUMENT
                isSheet(ext) -> OpenType.SHEET
                isCsv(ext) -> OpenType.CSV
                else -> OpenType.NOT_SUPPORTED
            }
        }

        /**
         * Returns the lowercased text after the last dot. A name with no dot, like "README",
         * returns the whole name, which then matches no type.
         */
        fun getExtension(filePath: String): String {
            return try {
                filePath.split(".").last().lowercase()
            } catch (e: Exception) {
                ""
            }
        }

        fun isAudio(ext: String): Boolean {
            return ext in audioTypes
        }

        fun isCsv(ext: String): Boolean {
            return ext in plainTextType
        }

        fun isDocument(ext: String): Boolean {
            return ext in docTypes
        }

        fun isImage(ext: String): Boolean {
            return ext in imageTypes
        }

        fun isPdf(ext: String): Boolean {
            return ext == "pdf"
        }

        fun isSheet(ext: String): Boolean {
            return ext in sheetTypes
        }

        /**
         * Takes a bare extension and accepts the same three types as isSupportedByInternalViewer,
         * which takes a full file name instead.
         */
        fun isSupported(ext: String): Boolean {
            return isPdf(ext) || isImage(ext) || isVideo(ext)
        }

        fun isSupportedByInternalViewer(fileName: String): Boolean {
            val ext = getExtension(fileName)
            val fileType = findType(ext)
            return fileType == OpenType.IMAGE || fileType == OpenType.PDF || fileType == OpenType.VIDEO
        }

        fun isVideo(ext: String): Boolean {
            return ext in videoTypes
        }
    }
}
