/*
 * Supplies the fixed prefix text that setUserAttribute in AnalyticsHelper logs on a caught
 * failure; the logger calls invoke, and INSTANCE is reused.
 */
package analytics.helper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UserAttributeMessage extends Lambda implements Function0 {

    public static final UserAttributeMessage INSTANCE = new UserAttributeMessage();

    UserAttributeMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core_MoEAnalyticsHelper setUserAttribute() : ";
    }
}
