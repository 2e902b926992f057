/*
 * Supplies the first debug line of clearEncryptedStorage, logged before the preferences and
 * database are removed. One shared INSTANCE is reused because the message never changes.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearStorageStartLogger
extends Lambda
implements Function0 {
    public static final ClearStorageStartLogger INSTANCE = new ClearStorageStartLogger();

    ClearStorageStartLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " clearEncryptedStorage(): will clear storage");
    }
}
