/*
 * Abstract binding base that exposes each view of an address-style layout as a public final field
 * and inflates that layout through the data binding runtime. A subclass such as ProfileCardBinding
 * resolves the views from the inflated tree and passes them to the protected constructor in its
 * fixed parameter order. The static inflate overloads return whatever binding
 * ViewDataBinding.inflateInternal produces for R.layout.order_history_revamp_list_item.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AddressDetailBinding extends ViewDataBinding {
  @NonNull
  public final FontButton saveButton;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout noteLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final FontTextView phoneText;

  @NonNull
  public final FontTextView addressText;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final FontTextView noteText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView cityText;

  @NonNull
  public final FontTextView postalText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Views
   * are passed positionally, so reordering these parameters still compiles but silently swaps
   * views of the same type, e.g. two of the six ConstraintLayouts or two of the seven
   * FontTextViews.
   */
  protected AddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton saveButton, ConstraintLayout nameLayout, ConstraintLayout phoneLayout,
      ConstraintLayout addressLayout, ConstraintLayout noteLayout, ConstraintLayout labelLayout,
      ConstraintLayout mapLayout, ImageView mapIcon, ImageView closeIcon, FontTextView nameText,
      FontTextView phoneText, FontTextView addressText, FontTextView labelText,
      FontTextView noteText, FontTextView titleText, FontTextView cityText,
      FontTextView postalText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.noteLayout = noteLayout;
    this.labelLayout = labelLayout;
    this.mapLayout = mapLayout;
    this.mapIcon = mapIcon;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.cityText = cityText;
    this.postalText = postalText;
    this.divider = divider;
  }

  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so this overload never forwards a custom DataBindingComponent
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters. inflateInternal returns the binding typed as
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_history_revamp_list_item, root, attachToRoot, component);
  }
}
