package com.caldato.common.uri

/**
 * Classifies a link by the exact lowercase scheme text before the first "://".
 */
class LinksUtils {

    enum class LinksTypes {
        S3,
        HTTP,
        HTTPS,
        INVALID
    }

    companion object {

        fun getLinkType(link: String): LinksTypes {
            val mainPart = link.split("://")[0]
            return when (mainPart) {
                "s3"    -> LinksTypes.S3
                "http"  -> LinksTypes.HTTP
                "https" -> LinksTypes.HTTPS
                else    -> LinksTypes.INVALID
            }
        }
    }
}
