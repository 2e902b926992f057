/*
 * Declares the views of a form layout as public final fields and inflates that layout through the
 * data binding runtime. A subclass such as DimensionFormBinding maps the layout's views into slots
 * and passes them to the protected constructor, which stores each one in the matching field. Two
 * fields, dimensionInclude and serviceErrorInclude, hold bindings of included layouts instead of
 * views. The four-argument inflate fixes the layout to R.layout.fragment_package_details.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.CurrencyFontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * Abstract; instances come only from a subclass, reached through inflate or a subclass
 * constructor.
 */
public abstract class ShippingFormBinding extends ViewDataBinding {
  public final View divider;

  public final AppBarLayout appBarLayout;

  public final MaterialButton submitButton;

  public final AppCompatCheckBox termsCheckBox;

  public final AppCompatCheckBox insuranceCheckBox;

  public final ChipGroup serviceChipGroup;

  public final ChipGroup packageChipGroup;

  public final MaterialButton nextButton;

  /**
   * In DimensionFormBinding this is slot 1, the view both includes sit under, and it has no entry
   * in that class's id map.
   */
  public final ConstraintLayout formContainer;

  public final FlexboxLayout tagsLayout;

  public final Barrier fieldBarrier;

  /**
   * Typed ErrorCardBinding; DimensionFormBinding fills it from slot 3, the
   * service_type_error_card_layout include.
   */
  public final ErrorCardBinding dimensionInclude;

  public final CustomTextField weightField;

  /**
   * priceField is a CurrencyFontEditText, unlike the six CustomTextField entry fields around it.
   */
  public final CurrencyFontEditText priceField;

  public final CustomTextField lengthField;

  public final CustomTextField widthField;

  public final CustomTextField heightField;

  public final CustomTextField quantityField;

  public final CustomTextField noteField;

  public final HorizontalScrollView chipScroll;

  /**
   * Typed IconTitleBinding; DimensionFormBinding fills it from slot 2, the item_dimension_layout
   * include.
   */
  public final IconTitleBinding serviceErrorInclude;

  public final NestedScrollView contentScroll;

  public final ProgressBar progressBar;

  public final TextInputLayout addressLayout;

  public final Toolbar toolbar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView labelText;

  public final FontTextView hintText;

  public final FontTextView errorText;

  public final FontTextView valueText;

  public final FontTextView summaryText;

  public final FontTextView totalText;

  public final FontTextView helperText;

  public final FontTextView footerText;

  /**
   * Arguments are positional, and there are six CustomTextField and ten FontTextView parameters. A
   * swapped pair of the same type compiles but stores the wrong view, so the subclass call must
   * follow this order exactly.
   */
  protected ShippingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBarLayout, MaterialButton submitButton,
      AppCompatCheckBox termsCheckBox, AppCompatCheckBox insuranceCheckBox,
      ChipGroup serviceChipGroup, ChipGroup packageChipGroup, MaterialButton nextButton,
      ConstraintLayout formContainer, FlexboxLayout tagsLayout, Barrier fieldBarrier,
      ErrorCardBinding dimensionInclude, CustomTextField weightField,
      CurrencyFontEditText priceField, CustomTextField lengthField, CustomTextField widthField,
      CustomTextField heightField, CustomTextField quantityField, CustomTextField noteField,
      HorizontalScrollView chipScroll, IconTitleBinding serviceErrorInclude,
      NestedScrollView contentScroll, ProgressBar progressBar, TextInputLayout addressLayout,
      Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView labelText,
      FontTextView hintText, FontTextView errorText, FontTextView valueText,
      FontTextView summaryText, FontTextView totalText, FontTextView helperText,
      FontTextView footerText) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned; DimensionFormBinding passes a count of 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.insuranceCheckBox = insuranceCheckBox;
    this.serviceChipGroup = serviceChipGroup;
    this.packageChipGroup = packageChipGroup;
    this.nextButton = nextButton;
    this.formContainer = formContainer;
    this.tagsLayout = tagsLayout;
    this.fieldBarrier = fieldBarrier;
    this.dimensionInclude = dimensionInclude;
    this.weightField = weightField;
    this.priceField = priceField;
    this.lengthField = lengthField;
    this.widthField = widthField;
    this.heightField = heightField;
    this.quantityField = quantityField;
    this.noteField = noteField;
    this.chipScroll = chipScroll;
    this.serviceErrorInclude = serviceErrorInclude;
    this.contentScroll = contentScroll;
    this.progressBar = progressBar;
    this.addressLayout = addressLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.helperText = helperText;
    this.footerText = footerText;
  }

  public static ShippingFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ShippingFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding created for this layout, which must extend
    // ShippingFormBinding for the cast to succeed.
    return (ShippingFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_details, root, attachToRoot, component);
  }
}
