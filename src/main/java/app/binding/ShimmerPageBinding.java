/*
 * Holds public final references to twenty-two views of a page with an app bar, toolbar, scroll
 * view, shimmer layout, web view, barrier, three buttons, an icon, text views, six numbered
 * dividers and a top divider. Unlike the other abstract bindings here it has no inflate method, so
 * an instance comes only from a subclass such as ShimmerPageBindingImpl, which maps the views and
 * passes them to the protected constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerPageBinding extends ViewDataBinding {

  public final View topDivider;

  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier positions constrained views from the edge of its referenced views
   * and draws nothing itself.
   */
  public final Barrier barrier;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * ShimmerFrameLayout animates a shimmer over its children while running; nothing in this class
   * starts or stops it.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView captionText;

  public final FontTextView statusText;

  public final WebView webView;

  /**
   * Parameters are assigned one to one in declaration order; the plain View dividers and the four
   * FontTextViews share types, so swapped arguments still compile.
   */
  protected ShimmerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, AppBarLayout appBar, Barrier barrier, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialButton tertiaryButton, ConstraintLayout contentLayout,
      AppCompatImageView iconView, View divider1, View divider2, View divider3,
      ShimmerFrameLayout shimmerLayout, View divider4, View divider5, View divider6,
      ScrollView scrollView, Toolbar toolbar, FontTextView titleText, FontTextView subtitleText,
      FontTextView captionText, FontTextView statusText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.appBar = appBar;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.shimmerLayout = shimmerLayout;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.statusText = statusText;
    this.webView = webView;
  }
}
