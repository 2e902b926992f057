package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files behind the URIs a picker hands back.
 */
object FileUtils {
    /**
     * The file of a file: URI as it is; the content of any other URI copied into a new file in the
     * app's cache directory.
     */
    @JvmStatic
    fun getFile(context: Context, uri: Uri): File {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(requireNotNull(uri.path))
        val file = File.createTempFile("picked", ".jpg", context.cacheDir)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Can't open $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
