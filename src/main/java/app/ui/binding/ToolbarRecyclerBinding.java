/*
 * Declares typed references for a screen with an app bar, a toolbar, an input card with container,
 * icon and text field, and a RecyclerView. It also offers static factories that inflate that
 * layout through the data binding library. A subclass passes the looked-up views to the
 * constructor, which keeps each one in a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;

import id.evdabex.aca.R;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ConstraintLayout inputContainer;
  public final MaterialCardView card;

  public final FontEditText inputField;

  public final ImageView inputIcon;

  public final RecyclerView itemList;

  public final Toolbar toolbar;

  /**
   * Views are stored in parameter order with no null check; localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ToolbarRecyclerBinding(Object bindingComponent, View view, int localFieldCount,
      AppBarLayout appBar, ConstraintLayout inputContainer, MaterialCardView card,
      FontEditText inputField, ImageView inputIcon, RecyclerView itemList, Toolbar toolbar) {
    super(bindingComponent, view, localFieldCount);
    this.appBar = appBar;
    this.inputContainer = inputContainer;
    this.card = card;
    this.inputField = inputField;
    this.inputIcon = inputIcon;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater layoutInflater) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // The null argument means no component is used.
    return inflateWithComponent(layoutInflater, null);
  }

  public static ToolbarRecyclerBinding inflateWithComponent(LayoutInflater layoutInflater,
      Object bindingComponent) {
    // With a null parent and attachToParent false, the root is returned unattached, and the
    // inflater applies no parent layout params to it. The caller must add it to a window or
    // container, for example as an activity's content view.
    return (ToolbarRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_faq, null, false, bindingComponent);
  }
}
