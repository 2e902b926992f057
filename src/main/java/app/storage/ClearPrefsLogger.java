/*
 * Singleton Function0 that builds the debug message logged when StorageUtils starts clearing
 * encrypted preferences. It is handed to the logger instead of a ready string.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearPrefsLogger
extends Lambda
implements Function0 {
    public static final ClearPrefsLogger INSTANCE = new ClearPrefsLogger();

    ClearPrefsLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus(StorageUtils.getTag(), " clearEncryptedSharedPreferences(): clearing shared preferences");
    }
}
