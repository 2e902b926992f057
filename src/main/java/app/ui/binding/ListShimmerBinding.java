/*
 * Typed holder for a list screen with an app bar and toolbar, two cards with a title and subtitle,
 * a swipe-to-refresh RecyclerView, a shimmer layout, and two child binding objects named
 * placeholder and content. Fields are final and set once by the protected constructor from values
 * a concrete subclass supplies. The inflate overloads are the public entry point and delegate to
 * the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ListShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView btnAddNumber;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CardTextBinding placeholder;

  @NonNull
  public final ImageTextBinding2 content;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Two parameters are stored under other names: the root parameter becomes anchorView and
   * firstCard becomes btnAddNumber. The root parameter is distinct from _root, which goes to
   * ViewDataBinding.
   */
  protected ListShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, AppBarLayout appBar, MaterialCardView firstCard, MaterialCardView secondCard,
      FontTextView title, FontTextView subtitle, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, CardTextBinding placeholder, ImageTextBinding2 content,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = root;
    this.appBar = appBar;
    this.btnAddNumber = firstCard;
    this.secondCard = secondCard;
    this.title = title;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    // placeholder and content are child binding objects, not views, so callers reach their views
    // through those bindings.
    this.placeholder = placeholder;
    this.content = content;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Passes a null binding component to the deprecated overload.
   */
  @NonNull
  public static ListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_linked, root, attachToRoot, component);
  }
}
