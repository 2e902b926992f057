package storage

import android.content.Context
import android.util.Base64
import app.util.EncPrefsKt
import net.sqlcipher.database.SQLiteDatabase
import java.io.File
import java.io.FileInputStream
import java.security.SecureRandom

/**
 * The database file's passphrase and its encryption. The passphrase is made once at random and kept
 * in the encrypted preferences (EncPrefsKt.init must have run); a database file still in plain
 * SQLite form is encrypted with it before Room opens the file.
 */
object DatabaseFileHelper {
    private const val PASSPHRASE_KEY = "db_passphrase"
    private val PLAIN_HEADER = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    fun getPassphrase(): String {
        EncPrefsKt.getString2(PASSPHRASE_KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val passphrase = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // Written at once: a database keyed with a passphrase that never reached disk is lost.
        EncPrefsKt.getPrefs().edit().putString(PASSPHRASE_KEY, passphrase).commit()
        return passphrase
    }

    fun fileExists(context: Context, name: String): Boolean = context.getDatabasePath(name).exists()

    /** Encrypts the file in place with the passphrase when it is a plain SQLite database. */
    fun restoreFile(context: Context, name: String, passphrase: ByteArray) {
        val file = context.getDatabasePath(name)
        if (!isPlain(file)) return
        val encrypted = File(file.path + ".enc")
        encrypted.delete()
        val db = SQLiteDatabase.openDatabase(file.path, "", null, SQLiteDatabase.OPEN_READWRITE)
        try {
            db.execSQL("ATTACH DATABASE ? AS encrypted KEY ?", arrayOf<Any>(encrypted.path, passphrase))
            db.rawExecSQL("SELECT sqlcipher_export('encrypted')")
            db.execSQL("DETACH DATABASE encrypted")
        } finally {
            db.close()
        }
        android.database.sqlite.SQLiteDatabase.deleteDatabase(file)
        if (!encrypted.renameTo(file)) throw IllegalStateException("Could not replace $name")
    }

    private fun isPlain(file: File): Boolean {
        val header = ByteArray(PLAIN_HEADER.size)
        val read = FileInputStream(file).use { it.read(header) }
        return read == header.size && header.contentEquals(PLAIN_HEADER)
    }
}
