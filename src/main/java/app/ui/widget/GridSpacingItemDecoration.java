/*
 * Insets grid items so that every column keeps the same width and neighbouring items are exactly
 * spacing pixels apart, with outer margins only when includeEdge is set.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
   private final boolean includeEdge;
   private final int spacing;
   private final int spanCount;

   public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
      this.spanCount = spanCount;
      this.spacing = spacing;
      this.includeEdge = includeEdge;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int position = parent.getChildAdapterPosition(view);
      int spans = this.spanCount;
      // Assumes each item fills one span, so position modulo spanCount is its column; spanCount
      // must be positive.
      int column = position % spans;
      if (this.includeEdge) {
         int edgeSpacing = this.spacing;
         // Example with spanCount 3 and spacing 30: left/right are 30/10, 20/20 and 10/30 for
         // columns 0 to 2, so each item loses 40 and every gap sums to 30.
         outRect.left = edgeSpacing - edgeSpacing * column / spans;
         outRect.right = edgeSpacing * (column + 1) / spans;
         if (position < spans) {
            outRect.top = edgeSpacing;
         }

         outRect.bottom = edgeSpacing;
      } else {
         int innerSpacing = this.spacing;
         // Same numbers without edges give 0/20, 10/10 and 20/0, so the outer sides stay flush
         // while inner gaps stay 30.
         outRect.left = innerSpacing * column / spans;
         outRect.right = innerSpacing - innerSpacing * (column + 1) / spans;
         // Only rows after the first get a top gap; the first row's top is left as passed in.
         if (position >= spans) {
            outRect.top = innerSpacing;
         }
      }

   }
}
