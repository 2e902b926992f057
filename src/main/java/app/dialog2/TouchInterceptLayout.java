/*
 * Frame layout that reports press and release events to an optional listener while still passing
 * every event on to normal dispatch. The listener is set through setTouchListener and read on each
 * dispatchTouchEvent. Until a listener is set, events pass through with no callbacks.
 */
package app.dialog2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptLayout extends FrameLayout {

    private TouchListener touchListener; // Listener for touch events


    public TouchInterceptLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // 11 and 12 are ACTION_BUTTON_PRESS and ACTION_BUTTON_RELEASE
        switch (event.getAction()) {
            // Value 0 is ACTION_DOWN. Because getAction() is not masked, a secondary-pointer down
            // carries pointer index bits and does not match here.
            case 0: {
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouchDown();
                }
            }
            break;
            // Value 1 is ACTION_UP, so lifting a finger reports onTouchUp, the same callback a
            // button release triggers.
            case 1: {
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
            }
            break;
            case 11: {
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouchDown();
                }
            }
            break;
            case 12: {
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
            }
            break;
        }
        // Always delegates afterwards, so the listener only observes touches and never consumes
        // them, and children still receive every event.
        return super.dispatchTouchEvent(event);
    }

    public final void setTouchListener(TouchListener onTouchListener) {
        Intrinsics.checkNotNullParameter(onTouchListener, "onTouchListener");
        this.touchListener = onTouchListener;
    }
    public interface TouchListener {
        void onTouchUp();

        void onTouchDown();
    }
}
