/*
 * Base click listener that passes a click on to onDebouncedClick only when at least intervalMillis
 * has passed since the last accepted click. lastClickTime starts at 0, so the first click always
 * goes through.
 */
package app.util;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener2 implements View.OnClickListener {

    private final long intervalMillis;
    private long lastClickTime;

    public DebouncedClickListener2(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    // Bit 0 of the mask selects the default interval of one second.
    public DebouncedClickListener2(long intervalMillis, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1000 : intervalMillis);
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTime = System.currentTimeMillis();
        // Example with 1000 ms: clicks at 5000, 5400 and 6000 fire, are skipped and fire. A
        // skipped click does not move the window.
        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }
}
