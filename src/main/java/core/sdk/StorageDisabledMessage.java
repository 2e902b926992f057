/*
 * Supplies the fixed text that CoreFacade.isSdkEnabled logs when storage or network calls are off.
 * The single INSTANCE is passed each time.
 */
package core.sdk;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StorageDisabledMessage extends Lambda<String> implements Function0<String> {
    public static final StorageDisabledMessage INSTANCE = new StorageDisabledMessage();

    StorageDisabledMessage() {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are " +
            "disabled.";
    }
}
