/*
 * Singleton helpers that restart the app at MainActivity. NEW_TASK together with CLEAR_TASK
 * removes every activity in the current task, so back cannot return to the caller or anything
 * beneath it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import id.evdabex.aca.view.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityNavigator {
    public static final MainActivityNavigator INSTANCE = new MainActivityNavigator();

    private MainActivityNavigator() {
    }

    public final void openMyOrders(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Same restart as openHome, plus an "actionResult" extra of "goesToMyOrders" that the
        // started MainActivity can read from its intent.
        Intent addFlags = new Intent(activity, (Class<?>) MainActivity.class).putExtra("actionResult", "goesToMyOrders").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        activity.startActivity(addFlags);
    }

    public final void openHome(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent addFlags = new Intent(activity, (Class<?>) MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        activity.startActivity(addFlags);
    }
}
