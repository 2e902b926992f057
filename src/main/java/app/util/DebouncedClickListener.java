/*
 * Click listener base that passes a click on to onDebouncedClick only when more than 1500 ms of
 * uptime have passed since the previous click.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private long lastClickTime;

    public abstract void onDebouncedClick(View view);

    // Clicks that follow the previous one within 1500 ms are ignored.
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long uptimeMillis = SystemClock.uptimeMillis();
        long sinceLastClick = uptimeMillis - this.lastClickTime;
        // Stamped on every click, ignored ones included, so rapid tapping keeps extending the
        // quiet period; a click exactly 1500 ms later is still ignored.
        this.lastClickTime = uptimeMillis;
        if (sinceLastClick > 1500) {
            onDebouncedClick(v);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
