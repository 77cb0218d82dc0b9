/*
 * Builds a zip archive from a directory tree, leaving out files whose names contain ".zip" or
 * ".realm". zipAll opens one ZipOutputStream on the target file and hands it to zipFiles, which
 * walks the tree recursively and writes each directory and file into it. Entry names come from
 * absolute paths with the filesystem root path removed. The shared stream stays open for the whole
 * walk and is closed by zipAll when the walk returns.
 */
package com.evnetra.neofrogmi.v2.utilities.filesystem

import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

class ZipHelper {

    @Throws(IOException::class)
    private fun zipFiles(zipOut: ZipOutputStream, sourceFile: File, parentDirPath: String) {
        // One 2048-byte copy buffer is reused for every file at this level of the walk.
        val data = ByteArray(2048)
        for (f in sourceFile.listFiles()) {
            if (f.isDirectory) {
                // A directory entry is its path below the root path plus a trailing separator, so
                // readers treat it as a folder.
                val entry = ZipEntry(f.absolutePath.removePrefix(Paths.Filesystem.getRootPath()) + File.separator)
                try {
                    zipOut.putNextEntry(entry)
                } catch (e: ZipException) {
                    e.printStackTrace()
                    NeoCaldatoApplication.logInfo("[ZIP ERROR]: $e")
                }
                // The directory's name is passed down, so files in subdirectories are never at the
                // top level and take the root-relative path branch below.
                zipFiles(zipOut, f, f.name)
            } else {
                // The check matches anywhere in the name, not only at the end.
                if (f.name.contains(".zip")) {
                    //Don't do anything
                } else if (f.name.contains(".realm")) {
                    //Don't do anything
                } else {
                    FileInputStream(f).use { fi ->
                        BufferedInputStream(fi).use { origin ->
                            val entry: ZipEntry =
                                if (parentDirPath.isEmpty()) ZipEntry(parentDirPath + File.separator + f.name)
                                else ZipEntry(f.absolutePath.removePrefix(Paths.Filesystem.getRootPath()))
                            // A ZipException here, for example from a duplicate entry name, is
                            // logged and the copy still goes on.
                            try {
                                zipOut.putNextEntry(entry)
                            } catch (e: ZipException) {
                                e.printStackTrace()
                                NeoCaldatoApplication.logInfo("[ZIP ERROR]: $e")
                            }

                            var count = 0
                            // The lambda stores the read result in count and returns it, so the
                            // loop stops when read returns -1 at end of file.
                            while ({ count = origin.read(data); count }() != -1) {
                                zipOut.write(data, 0, count)
                            }
                            zipOut.closeEntry()
                        }
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun zipAll(directory: String, zipFile: String) {
        val sourceFile = File(directory)
        // Closing through use also finishes the archive, so it is only complete once zipAll
        // returns.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipOut ->
            zipFiles(zipOut, sourceFile, "")
        }
    }
}
