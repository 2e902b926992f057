/*
 * Singleton message supplier for the last debug line of clearEncryptedStorage, logged after the
 * preference and database steps return; it joins the tag and fixed text.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearStorageDoneLogger
extends Lambda
implements Function0 {
    public static final ClearStorageDoneLogger INSTANCE = new ClearStorageDoneLogger();

    ClearStorageDoneLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " clearEncryptedStorage(): completed");
    }
}
