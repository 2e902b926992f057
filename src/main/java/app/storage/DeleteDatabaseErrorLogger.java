/*
 * Supplies the prefix that deleteEncryptedDatabase passes to logError together with a caught
 * throwable. The message ends at the colon because the throwable supplies the detail.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteDatabaseErrorLogger
extends Lambda
implements Function0 {
    public static final DeleteDatabaseErrorLogger INSTANCE = new DeleteDatabaseErrorLogger();

    DeleteDatabaseErrorLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " deleteEncryptedDatabase(): ");
    }
}
