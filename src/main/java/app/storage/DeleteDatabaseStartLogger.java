/*
 * Singleton message supplier for the debug line written before deleteEncryptedDatabase works out
 * the encrypted database name and deletes it. Its text depends only on the tag.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteDatabaseStartLogger
extends Lambda
implements Function0 {
    public static final DeleteDatabaseStartLogger INSTANCE = new DeleteDatabaseStartLogger();

    DeleteDatabaseStartLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " deleteEncryptedDatabase(): deleting encrypted storage");
    }
}
