/*
 * Supplies the fixed prefix text for the log entry written when setUserAttributeDate in
 * AnalyticsHelper catches a failure; the single INSTANCE is reused on every log.
 */
package analytics.helper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UserAttributeDateMessage extends Lambda implements Function0 {

    public static final UserAttributeDateMessage INSTANCE = new UserAttributeDateMessage();

    UserAttributeDateMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core_MoEAnalyticsHelper setUserAttributeISODate() : ";
    }
}
