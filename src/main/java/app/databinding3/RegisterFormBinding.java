/*
 * Holds typed references to every view of the fragment_sharing_template_solrelix form, obtained
 * through the static inflate methods. The form sits in a coordinator with an app bar and toolbar.
 * Its nested scroll view carries custom text fields, a currency edit text, a category field, two
 * checkboxes with their labels and three icons. It also has a select button, a circular progress
 * share button and a progress bar. All references are final and set once by the protected
 * constructor, so callers read them directly instead of searching the view tree.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.CurrencyFontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

/**
 * Abstract, so an instance always comes from a subclass; inflate returns whichever subclass the
 * library has registered for this layout.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
  public final View anchorView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView iconA;

  public final AppCompatImageView iconB;

  public final AppCompatImageView iconC;

  public final MaterialButton btnSelectItem;

  public final CircularProgressButton btnShare;

  public final AppCompatCheckBox checkBoxFragile;

  public final AppCompatCheckBox checkBoxSaveToItemList;

  public final ConstraintLayout layoutA;

  public final ConstraintLayout clTemplate;

  public final ConstraintLayout layoutC;

  public final ConstraintLayout layoutD;

  public final CoordinatorLayout coordinator;

  public final CustomTextField emailField;

  public final CurrencyFontEditText amountField;

  public final CustomTextField nameField;

  public final CustomTextField phoneField;

  public final CustomTextField addressField;

  public final CustomTextField cityField;

  public final CustomTextField zipField;

  public final CustomTextField etSelectItemCategory;

  public final FontTextView labelDimensionNote;

  public final FontTextView labelShipperAddress;

  public final FontTextView labelShipperName;

  public final LinearLayout linearContainer;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  public final TextInputLayout inputLayout;

  public final Toolbar toolbar;

  public final FontTextView labelD;

  public final FontTextView tvFragile;

  public final FontTextView labelF;

  public final FontTextView labelG;

  public final FontTextView labelH;

  public final FontTextView labelI;

  public final FontTextView tvSaveToItemList;

  public final View spacer;

  /**
   * Each argument goes to the field of the same name, in declaration order. Many parameters share
   * a type: seven CustomTextField, ten FontTextView, four ConstraintLayout, three
   * AppCompatImageView, two AppCompatCheckBox and two View. Passing two of one type in swapped
   * order compiles but binds the wrong view, so a caller must follow this exact signature.
   */
  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, AppBarLayout appBarLayout, AppCompatImageView iconA, AppCompatImageView iconB,
      AppCompatImageView iconC, MaterialButton btnSelectItem,
      CircularProgressButton btnShare, AppCompatCheckBox checkBoxFragile,
      AppCompatCheckBox checkBoxSaveToItemList, ConstraintLayout layoutA, ConstraintLayout clTemplate,
      ConstraintLayout layoutC, ConstraintLayout layoutD, CoordinatorLayout coordinator,
      CustomTextField emailField, CurrencyFontEditText amountField, CustomTextField nameField,
      CustomTextField phoneField, CustomTextField addressField, CustomTextField cityField,
      CustomTextField zipField, CustomTextField etSelectItemCategory, FontTextView labelDimensionNote,
      FontTextView labelShipperAddress, FontTextView labelShipperName, LinearLayout linearContainer,
      NestedScrollView nestedScrollView, ProgressBar progressBar, TextInputLayout inputLayout,
      Toolbar toolbar, FontTextView labelD, FontTextView tvFragile, FontTextView labelF,
      FontTextView labelG, FontTextView labelH, FontTextView labelI, FontTextView tvSaveToItemList,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.appBarLayout = appBarLayout;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.btnSelectItem = btnSelectItem;
    this.btnShare = btnShare;
    this.checkBoxFragile = checkBoxFragile;
    this.checkBoxSaveToItemList = checkBoxSaveToItemList;
    this.layoutA = layoutA;
    this.clTemplate = clTemplate;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.coordinator = coordinator;
    this.emailField = emailField;
    this.amountField = amountField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.zipField = zipField;
    this.etSelectItemCategory = etSelectItemCategory;
    this.labelDimensionNote = labelDimensionNote;
    this.labelShipperAddress = labelShipperAddress;
    this.labelShipperName = labelShipperName;
    this.linearContainer = linearContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.labelD = labelD;
    this.tvFragile = tvFragile;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.tvSaveToItemList = tvSaveToItemList;
    this.spacer = spacer;
  }

  public static RegisterFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RegisterFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library inflates the layout and returns its registered binding cast to this type. With
    // attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharing_template_solrelix, root, attachToRoot, component);
  }
}
