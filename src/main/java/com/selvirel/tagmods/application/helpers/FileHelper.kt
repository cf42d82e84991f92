/*
 * Handles mod archives on disk: it checks whether a mod folder already has content, extracts zips,
 * copies trees and reads streams into strings. Extraction branches on SDK level: below API 30
 * entries are written straight to the destination path after a canonical-path check, while from
 * API 30 each entry's bytes are inserted into MediaStore under Downloads. The shared
 * downloadedFiles list collects every file name written by the direct path and is never cleared
 * here, so it grows across unzip calls.
 */
package com.selvirel.tagmods.application.helpers

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.zip.ZipFile

import kotlin.io.NoSuchFileException

object FileHelper{
    private const val BUFFER_SIZE = 4096
    /**
     * Characters that replaceChars strips from MediaStore display names; '!' comes last and acts
     * as its stop point.
     */
    private val ReservedChars = arrayOf(" ", "|", "\\", "?", "*", "<", "\"", ":", ">", "+", "/", "(", ")", "%", "№", ":", "!")

    val downloadedFiles = ArrayList<String>()

    /**
     * Normalizes the title (spaces to underscores, lowercase) and returns true if any entry of the
     * download folder contains that text in its name and holds at least one child; for example
     * 'Big Hat' matches a non-empty folder named big_hat_v2. Plain files give null from listFiles
     * and are skipped.
     */
    fun checkExistingFiles(title: String): Boolean{
        val folder = File(Constants.PACKAGE_DOWNLOAD)
        val list = folder.listFiles()

        val title = title.replace(" ", "_").lowercase(Locale.ROOT)

        if (folder.exists()) {
            for (file in list!!) {
                val files = file.listFiles()
                if (file.name.contains(title) && files != null) {
                    if (files.isNotEmpty()){
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun checkFolder(path: String): Boolean{
        File(path)
        return false
    }

    /**
     * Throws IOException before opening anything when the name lacks the .zip suffix. The direct
     * path removes spaces from entry names, so 'My Mod/a b.txt' becomes 'MyMod/ab.txt', while
     * copyApi32 receives the raw entry name.
     */
    fun unzip(context: Context, zipFile: File, destDirectory: String, isDownload: Boolean) {
        if (zipFile.name.endsWith(".zip")) {
            val destDir = File(destDirectory)
            ZipFile(zipFile).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    val path: String = destDirectory + File.separator + entry.name.replace(" ", "")
                    zip.getInputStream(entry).use {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (!destDir.exists()) {
                                if (!destDir.mkdirs()) {
                                    throw NoSuchFileException(destDir)
                                }
                            }
                            // Entries whose target resolves outside destDir, such as '../x', are
                            // skipped.
                            if (!isInsideDirectory(destDir, File(path))) {
                                return@forEach
                            }
                            // Directory entries are created only when isDownload is true;
                            // otherwise extractFile still creates the parent folders each file
                            // needs.
                            if (entry.isDirectory) {
                                val newFile = File(path)
                                if (isDownload) {
                                    newFile.mkdir()
                                } else {
                                    return@forEach
                                }
                            } else {
                                // Entries under macOS __MACOSX metadata folders are neither
                                // written nor recorded.
                                if (!path.contains("__MACOSX")) {
                                    extractFile(it, path)
                                    downloadedFiles.add(entry.name.replace(" ", ""))
                                }
                            }
                        } else {
                            // From API 30 there is no containment check and no directory handling;
                            // every entry is passed to copyApi32.
                            copyApi32(context, it, fileName = entry.name, destDirectory)
                        }
                    }
                }
            }
        } else {
            throw IOException("This is not a zip file!")
        }
    }

    /**
     * Comparing canonical paths resolves '..' and symlinks, and the appended separator stops
     * /data/mods2 from counting as inside /data/mods.
     */
    private fun isInsideDirectory(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Creates the parent folders first, then copies in 4096-byte chunks until read returns -1; the
     * caller owns and closes inputStream.
     */
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        File(destFilePath).parentFile?.mkdirs()
        BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read = 0
            while (inputStream.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
            }
        }
    }

    /**
     * Inserts a Downloads row whose relative path is DIRECTORY_DOWNLOADS followed directly by
     * targetDir, then writes the whole entry in one call through readBytes, so the entry is held
     * fully in memory. A null insert Uri or output stream writes nothing and raises no error.
     */
    fun copyApi32(context: Context, inputStream: InputStream, fileName: String, targetDir: String){
        if (fileName.contains("__MACOSX"))
            return

        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, replaceChars(fileName))
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "file/*")
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + targetDir)
        val uri = context.contentResolver.insert(MediaStore.Files.getContentUri("external"),
            contentValues
        )
        val fstream = uri?.let { context.contentResolver.openOutputStream(it) }

        fstream?.use {
            it.write(inputStream.readBytes())
            it.flush()
        }
    }


    /**
     * Scans ReservedChars in order, and whenever one is present it strips it and restarts the scan
     * by recursing; reaching an absent '!' returns the current string. Example: 'a b(1).zip' loses
     * ' ', then '(' and then ')', giving 'ab1.zip'.
     */
    fun replaceChars(chars: String): String{
        var chars = chars
        for (char in ReservedChars) {
            // strip every reserved character from the file name
            chars = if (chars.contains(char)) {
                replaceChars(chars.replace(char, ""))
            }else{
                if(char == "!") return chars
                else continue
            }
        }
        return chars
    }

    /**
     * Recursively mirrors src into dst, creating directories as needed; files are copied in
     * 1024-byte chunks, and an IOException on one file is printed and skipped, so the copy goes on
     * and that file may be partial.
     */
    fun copyDirectory(src: File, dst: File) {
        if (src.isDirectory) {
            if (!dst.exists()) {
                dst.mkdirs()
            }
            val files = src.list()
            if (!files.isNullOrEmpty()) {
                for (file in files) {
                    copyDirectory(File(src, file), File(dst, file))
                }
            }
        } else {
            try {
                FileInputStream(src).use { `in` ->
                    FileOutputStream(dst).use { out ->
                        // Transfer bytes from in to out
                        val buf = ByteArray(1024)
                        var len: Int
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads to end of stream and decodes with the platform default charset; read errors are
     * swallowed, so a failure returns whatever was read so far. The input stream is closed here.
     */
    fun readRawRes(`in`: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var read: Int
        try {
            while (`in`.read(buffer).also { read = it } != -1)
                outputStream.write(buffer, 0, read)
        } catch (e: IOException) {
        } finally {
            try {
                outputStream.close()
                `in`.close()

            } catch (e: IOException) {
            }

        }
        return outputStream.toString()
    }

    /**
     * Throws on a null file and returns for a missing path or a non-directory. Only the first
     * child whose name contains __MACOSX is handled before the loop breaks. From API 30 it deletes
     * MediaStore rows whose relative path contains the child's path with the /storage/emulated/0/
     * prefix removed, e.g. the pattern %Download/mod/__MACOSX/%.
     */
    fun deleteMacosx(context: Context, file: File?){
        if (!file!!.exists() || !file.isDirectory) return
        val files = file.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.name.contains("__MACOSX")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        f.delete()
                    } else {
                        val path = f.path
                        val selectionArgs = path.replace("/storage/emulated/0/", "")
                        val uri: Uri = MediaStore.Files.getContentUri("external")
                        context.contentResolver.delete(uri,
                            MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", arrayOf("%$selectionArgs/%"))
                    }
                    break
                }
            }
        }
    }
}
