/*
 * Singleton message supplier logged after deleteEncryptedDatabase has asked the Context to delete
 * the encrypted database. The text is built from the StorageUtils tag and a fixed suffix.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteDatabaseDoneLogger
extends Lambda
implements Function0 {
    public static final DeleteDatabaseDoneLogger INSTANCE = new DeleteDatabaseDoneLogger();

    DeleteDatabaseDoneLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " deleteEncryptedDatabase(): completed");
    }
}
