/*
 * Renders the marker layout into a bitmap, optionally with a name label, and records what share of
 * its height the icon takes. The view is inflated without a parent, measured with no bounds, laid
 * out at its measured size and drawn onto an ARGB_8888 canvas. scaleFactor is static state that
 * each render overwrites, so it reflects only the most recent call.
 */
package app.util;

import id.evdabex.aca.R;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import id.evdabex.aca.common.utils.ui.FontTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MarkerBitmapUtils {
    // Ratio of the marker icon height to the height of the whole rendered marker view.
    private static float scaleFactor = 1.0f;

    public static final float getScaleFactor() {
        return scaleFactor;
    }

    public static android.graphics.Bitmap createMarkerBitmap$default(android.view.LayoutInflater layoutInflater, java.lang.String name, int mask, java.lang.Object marker) {
        // Bit 1 of mask marks the name as omitted; the resulting "" hides the label.
        return createMarkerBitmap(layoutInflater, (mask & 2) != 0 ? "" : name);
    }

    public static final android.graphics.Bitmap createMarkerBitmap(android.view.LayoutInflater layoutInflater, java.lang.String name) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(name, "name");
        View view = layoutInflater.inflate(R.layout.marker_layout, null);
        ImageView markerIcon = (ImageView) view.findViewById(R.id.markerIcon);
        // measure(0, 0) passes UNSPECIFIED specs, so the icon reports its natural size before it
        // is enlarged.
        markerIcon.measure(0, 0);
        // Enlarge the icon by half of its measured size.
        markerIcon.getLayoutParams().height = (int) (markerIcon.getMeasuredHeight() * 1.5);
        markerIcon.getLayoutParams().width = (int) (markerIcon.getMeasuredWidth() * 1.5);
        FontTextView markerName = (FontTextView) view.findViewById(R.id.markerName);
        if (!StringsKt.isBlank(name)) {
            markerName.setVisibility(View.VISIBLE);
            markerName.setText(name);
        } else {
            markerName.setVisibility(View.GONE);
        }
        // Measured again so that the enlarged icon and the label visibility count; a 40 px icon is
        // now 60 px.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Float division of integer heights: a 60 px icon in a view 90 px tall gives about 0.667.
        scaleFactor = (float) markerIcon.getMeasuredHeight() / view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-1, PorterDuff.Mode.SRC_IN);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }
}
