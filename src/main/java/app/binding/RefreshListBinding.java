/*
 * Holds references to the views of the activity_promo_list_new layout and inflates it as a
 * standalone tree. Both inflate overloads pass a null parent and attachToRoot false, so the caller
 * gets back a root that is not attached to anything. The concrete binding built by inflateInternal
 * supplies each view to the protected constructor, which stores it in a public final field;
 * includedLayout holds a SearchBarBinding rather than a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final MaterialButton primaryButton;

  public final ConstraintLayout headerLayout;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final SearchBarBinding includedLayout;

  public final ConstraintLayout emptyLayout;

  public final FontTextView titleText;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  public final Toolbar toolbar;

  public final FontTextView subtitleText;

  public final FontTextView captionText;

  public final TextView statusText;

  public final TextView messageText;

  /**
   * Arguments are stored in the same order as the fields, eighteen in all; swapping two same-typed
   * arguments such as primaryButton and secondaryButton would still compile but misassign views.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton primaryButton, ConstraintLayout headerLayout,
      MaterialButton secondaryButton, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, SearchBarBinding includedLayout,
      ConstraintLayout emptyLayout, FontTextView titleText, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, TextView emptyText,
      Toolbar toolbar, FontTextView subtitleText, FontTextView captionText, TextView statusText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.headerLayout = headerLayout;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.includedLayout = includedLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.statusText = statusText;
    this.messageText = messageText;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    // Fetches the default component without using it, then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent given, the root's layout parameters from the layout file are not resolved
    // against a container until the root is attached.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.activity_promo_list_new, null, false, component);
  }
}
