/*
 * Turns a "drawable/<name>" string into a Drawable from the app's own resources, returning null
 * for any other string or for a name with no resource.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ResourceDrawablesKt {
   public static final Drawable loadDrawable(String path, Context context) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable drawable = null;
      Drawable result = drawable;
      if (StringsKt.startsWith(path, "drawable/", false)) {
         // The prefix check is case-sensitive; for example, "drawable/ic_star" becomes "ic_star"
         // and is looked up as a drawable in this package, and getIdentifier gives 0 when no such
         // resource exists.
         path = StringsKt.substringAfter(path, "drawable/", path);
         int identifier = context.getResources().getIdentifier(path, "drawable", context.getPackageName());
         if (identifier != 0) {
            drawable = ContextCompat.getDrawable(context, identifier);
         }

         result = drawable;
      }

      return result;
   }
}
