/*
 * Holds typed references to the views of a search layout and provides factories that inflate it
 * without a parent. A subclass locates the views and hands them to the protected constructor,
 * which stores each one in a public final field. Inflation goes through
 * ViewDataBinding.inflateInternal with the activity_bank layout and attachToRoot false.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  /**
   * Text entry for the query; in SearchActivityBinding it is the search_input view inside the
   * card.
   */
  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontEditText searchInput;

  /**
   * Mapped from clear_icon, which sits beside searchInput in the same container.
   */
  @NonNull
  public final android.widget.ImageView clearIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
      , com.google.android.material.card.MaterialCardView card
      , id.evdabex.aca.common.utils.ui.FontEditText searchInput
      , android.widget.ImageView clearIcon
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar toolbar
      , id.evdabex.aca.common.utils.ui.FontTextView titleText
      ) {
    // _localFieldCount tells the base class how many observable fields to track;
    // SearchActivityBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.card = card;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, null);
  }

  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // The root is returned unattached, so the caller must add it to a window or parent.
    return (SearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank, null, false, bindingComponent);
  }
}
