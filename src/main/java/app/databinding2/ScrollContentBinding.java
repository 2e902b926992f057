/*
 * Abstract data-binding base for scrollable content. It holds a ConstraintLayout, an icon, a
 * NestedScrollView, and title and subtitle texts as public final fields, filled once by a subclass
 * such as ScrollCoordinatorBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ScrollContentBinding extends ViewDataBinding {
  /**
   * In ScrollCoordinatorBinding this receives the scrollContent view, not the root, which is a
   * CoordinatorLayout.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final NestedScrollView scrollView;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, NestedScrollView scrollView,
      FontTextView titleText, FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
