/*
 * Holds final references to the views of R.layout.fragment_norvino: an app bar with toolbar, a
 * search input card, filter and empty-state layouts, and a swipe-to-refresh list with its text
 * labels. The protected constructor only stores views that a subclass has already looked up by id,
 * as ListScreenBinding3 does. Callers get an instance through the two static inflate methods,
 * which inflate the layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AppBarListBinding
  extends ViewDataBinding
{
  public final AppBarLayout appBar;
  public final ConstraintLayout inputLayout;
  public final ConstraintLayout filterLayout;
  public final ConstraintLayout emptyLayout;
  public final MaterialCardView inputCard;
  public final AppCompatAutoCompleteTextView searchInput;
  /**
   * Filled from the constructor's inputEndIcon argument, so in ListScreenBinding3 this is the view
   * with id inputEndIcon.
   */
  public final AppCompatImageView backButton;
  public final AppCompatImageView imageView;
  public final AppCompatImageView inputStartIcon;
  public final AppCompatImageView iconView;
  public final AppCompatImageView closeIcon;
  public final NestedScrollView scrollView;
  public final RecyclerView itemList;
  public final SwipeRefreshLayout refreshLayout;
  public final Toolbar toolbar;
  public final FontTextView labelText;
  /**
   * Filled from the constructor's emptyText argument; ListScreenBinding3 passes the view with id
   * emptyText here.
   */
  public final FontTextView subtitleText;
  public final FontTextView titleText;
  public final FontTextView countText;
  public final View divider;
  /**
   * Arguments are stored positionally, so a subclass must pass each view in exactly this parameter
   * order; component and localFieldCount go straight to ViewDataBinding.
   */
  protected AppBarListBinding(Object component, View root, int localFieldCount, AppBarLayout appBar, ConstraintLayout inputLayout, ConstraintLayout filterLayout, ConstraintLayout emptyLayout, MaterialCardView inputCard, AppCompatAutoCompleteTextView inputField, AppCompatImageView inputEndIcon, AppCompatImageView imageView, AppCompatImageView inputStartIcon, AppCompatImageView iconView, AppCompatImageView closeIcon, NestedScrollView scrollView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, FontTextView labelText, FontTextView emptyText, FontTextView titleText, FontTextView countText, View divider)
  {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.inputLayout = inputLayout;
    this.filterLayout = filterLayout;
    this.emptyLayout = emptyLayout;
    this.inputCard = inputCard;
    this.searchInput = inputField;
    this.backButton = inputEndIcon;
    this.imageView = imageView;
    this.inputStartIcon = inputStartIcon;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.itemList = recyclerView;
    this.refreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.subtitleText = emptyText;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
  }
  
  /**
   * Delegates with a null binding component; parent supplies layout params, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
  {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToRoot, null);
  }
  
  public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component)
  {
    // The cast throws ClassCastException if the binding created for this layout is not an
    // AppBarListBinding.
    return (AppBarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_norvino, parent, attachToRoot, component);
  }
}
