/*
 * Supplies the error-log prefix used when clearing encrypted preferences fails; the caught
 * throwable goes alongside it to logError, so the text ends at the colon.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearPrefsErrorLogger
extends Lambda
implements Function0 {
    public static final ClearPrefsErrorLogger INSTANCE = new ClearPrefsErrorLogger();

    ClearPrefsErrorLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " clearEncryptedSharedPreferences(): ");
    }
}
