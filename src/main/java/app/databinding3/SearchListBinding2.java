/*
 * Exposes the views of a search list screen: an app bar, a toolbar, a title, a search card with
 * its input, an empty-state icon and a list. Both inflate overloads take no parent. The layout is
 * always inflated with a null root and attachToRoot false, so the caller must place the root view
 * itself, and the root gets no parent layout params.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final FontEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView titleText;

  /**
   * Arguments arrive in a different order than the fields are declared: searchCard comes before
   * searchInput, and emptyIcon before recyclerView.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout container, MaterialCardView searchCard,
      FontEditText searchInput, ImageView emptyIcon, RecyclerView recyclerView, Toolbar toolbar,
      FontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and discarded; null is forwarded as the component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so this method never attaches the view
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_district, null, false, component);
  }
}
