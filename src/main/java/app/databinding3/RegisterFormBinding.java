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
 * Binding for a registration form with text fields, an amount field, two checkboxes and several
 * labels.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
  public final View divider;

  public final AppBarLayout appBar;

  public final AppCompatImageView iconA;

  public final AppCompatImageView iconB;

  public final AppCompatImageView iconC;

  public final MaterialButton submitButton;

  public final CircularProgressButton progressButton;

  public final AppCompatCheckBox checkBoxA;

  public final AppCompatCheckBox checkBoxB;

  public final ConstraintLayout layoutA;

  public final ConstraintLayout layoutB;

  public final ConstraintLayout layoutC;

  public final ConstraintLayout layoutD;

  public final CoordinatorLayout coordinator;

  public final CustomTextField emailField;

  /**
   * Unlike the other CustomTextField entries, the amount input is a CurrencyFontEditText.
   */
  public final CurrencyFontEditText amountField;

  public final CustomTextField nameField;

  public final CustomTextField phoneField;

  public final CustomTextField addressField;

  public final CustomTextField cityField;

  public final CustomTextField zipField;

  public final CustomTextField noteField;

  public final FontTextView labelA;

  public final FontTextView labelB;

  public final FontTextView labelC;

  public final LinearLayout linearContainer;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final TextInputLayout inputLayout;

  public final Toolbar toolbar;

  public final FontTextView labelD;

  public final FontTextView labelE;

  public final FontTextView labelF;

  public final FontTextView labelG;

  public final FontTextView labelH;

  public final FontTextView labelI;

  public final FontTextView labelJ;

  public final View spacer;

  /**
   * Thirty-eight views in a fixed order; a subclass must pass them in exactly this sequence, as
   * several share a type.
   */
  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBar, AppCompatImageView iconA, AppCompatImageView iconB,
      AppCompatImageView iconC, MaterialButton submitButton,
      CircularProgressButton progressButton, AppCompatCheckBox checkBoxA,
      AppCompatCheckBox checkBoxB, ConstraintLayout layoutA, ConstraintLayout layoutB,
      ConstraintLayout layoutC, ConstraintLayout layoutD, CoordinatorLayout coordinator,
      CustomTextField emailField, CurrencyFontEditText amountField, CustomTextField nameField,
      CustomTextField phoneField, CustomTextField addressField, CustomTextField cityField,
      CustomTextField zipField, CustomTextField noteField, FontTextView labelA,
      FontTextView labelB, FontTextView labelC, LinearLayout linearContainer,
      NestedScrollView scrollView, ProgressBar progressBar, TextInputLayout inputLayout,
      Toolbar toolbar, FontTextView labelD, FontTextView labelE, FontTextView labelF,
      FontTextView labelG, FontTextView labelH, FontTextView labelI, FontTextView labelJ,
      View spacer) {
    // Each field is assigned once and is final, so the references stay the same for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBar = appBar;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.submitButton = submitButton;
    this.progressButton = progressButton;
    this.checkBoxA = checkBoxA;
    this.checkBoxB = checkBoxB;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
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
    this.noteField = noteField;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.spacer = spacer;
  }

  /**
   * Inflates with a null component, relying on the library default.
   */
  public static RegisterFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The registration form resource is inflated and cast to this binding type.
   */
  public static RegisterFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharing_template_solrelix, root, attachToRoot, component);
  }
}
