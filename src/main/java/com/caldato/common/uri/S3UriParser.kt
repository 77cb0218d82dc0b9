package com.caldato.common.uri

class S3UriParser {

    data class S3Uri(val bucket: String, val path: String, val name: String, val folder: String)

    companion object {
        fun parse(uri: String): S3Uri {
            return if(uri.startsWith("s3://")) {
                parseS3(uri)
            } else {
                parseHTTPS(uri)
            }
        }

        fun parseHTTPS(uri: String): S3Uri {
            val bucket    = uri.removePrefix("https://").split(".s3.")[0]
            val path      = uri.substringAfter(".amazonaws.com/")
            val name      = uri.split("/").last()
            val folder    = path.removeSuffix("/${name}")
            return S3Uri(bucket, path, name, folder)
        }

        fun parseS3(uri: String): S3Uri {
            val bucket = uri.removePrefix("s3://").split("/")[0]
            val path   = uri.removePrefix("s3://${bucket}/")
            val name   = uri.split("/").last()
            val folder = path.removeSuffix("/${name}")
            return S3Uri(bucket, path, name, folder)
        }
    }

}
