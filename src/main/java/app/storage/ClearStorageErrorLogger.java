/*
 * Message supplier passed with the caught throwable to logError when clearEncryptedStorage fails.
 * It yields only the tag and method name; the throwable carries the detail.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearStorageErrorLogger
extends Lambda
implements Function0 {
    public static final ClearStorageErrorLogger INSTANCE = new ClearStorageErrorLogger();

    ClearStorageErrorLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " clearEncryptedStorage(): ");
    }
}
