// Stand-in for SQLCipher's SQLiteDatabase (native-only): the members the app uses, on the framework SQLite.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The framework SQLite cannot encrypt: a database attached with a KEY is only remembered, and
 * sqlcipher_export into it writes a plain copy (VACUUM INTO), as the stand-in SupportFactory opens
 * every file plain.
 */
public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    private static final Pattern ATTACH_KEY = Pattern.compile("(?i)\\s*ATTACH\\s+DATABASE\\s+\\?\\s+AS\\s+(\\w+)\\s+KEY\\s+\\?\\s*");
    private static final Pattern DETACH = Pattern.compile("(?i)\\s*DETACH\\s+DATABASE\\s+(\\w+)\\s*");
    private static final Pattern EXPORT = Pattern.compile("(?i)\\s*SELECT\\s+sqlcipher_export\\('(\\w+)'\\)\\s*");

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;
    private final Map<String, String> keyed = new HashMap<>();

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The passphrase characters as UTF-8 bytes, as SQLCipher keys the database with them. */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) return null;
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void execSQL(String sql, Object[] bindArgs) {
        Matcher attach = ATTACH_KEY.matcher(sql);
        Matcher detach = DETACH.matcher(sql);
        if (attach.matches()) {
            keyed.put(attach.group(1), (String) bindArgs[0]);
        } else if (detach.matches() && keyed.remove(detach.group(1)) != null) {
            return;
        } else {
            db.execSQL(sql, bindArgs);
        }
    }

    public void execSQL(String sql) {
        execSQL(sql, new Object[0]);
    }

    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches() && keyed.containsKey(export.group(1))) {
            db.execSQL("VACUUM INTO ?", new Object[]{keyed.get(export.group(1))});
        } else {
            db.execSQL(sql);
        }
    }

    public void close() {
        db.close();
    }
}
