/*
 * Holds the eight views of a shimmer loading card in final fields: a ConstraintLayout Barrier, the
 * ShimmerFrameLayout, two divider Views and four placeholder text views. Each field is set once by
 * the protected constructor, which a concrete subclass calls with views in parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerCardBinding2 extends ViewDataBinding {
   /**
    * A Barrier draws nothing; it only gives other constrained views an edge to align against.
    */
   public final Barrier barrier;
   public final ShimmerFrameLayout shimmerLoading;
   public final View topDivider;
   public final FontTextView titleText;
   public final FontTextView subtitleText;
   public final FontTextView priceText;
   public final FontTextView detailText;
   public final View bottomDivider;

   protected ShimmerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         Barrier barrier, ShimmerFrameLayout shimmerLayout, View topDivider, FontTextView titleText,
         FontTextView subtitleText, FontTextView priceText, FontTextView detailText,
         View bottomDivider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.barrier = barrier;
      // The shimmerLayout parameter is stored under the name shimmerLoading.
      this.shimmerLoading = shimmerLayout;
      this.topDivider = topDivider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.detailText = detailText;
      this.bottomDivider = bottomDivider;
   }
}
