/*
 * Abstract data-binding base for a two-button layout, holding a button, a label and a
 * ConstraintLayout for each side as public final fields. Callers get an instance through the
 * static inflate overloads: the shorter one passes a null component to the longer one, which asks
 * ViewDataBinding.inflateInternal to inflate and bind the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public final FontButton button1;

  public final FontButton button2;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  /**
   * Parameters arrive in the order button1, button2, labelOne, labelTwo, leftLayout, rightLayout.
   * Same-typed pairs mean a subclass passing them in another order would swap fields without any
   * error.
   */
  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton button1, FontButton button2, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, ConstraintLayout leftLayout, ConstraintLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public static ButtonPairBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * attachToRoot is forwarded unchanged, so with a non-null root and true the inflated view is
   * added to root, as LayoutInflater does.
   */
  public static ButtonPairBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.button_pair_layout as this binding type.
    return ViewDataBinding.<ButtonPairBinding>inflateInternal(inflater, R.layout.layout_custom_dialog_aca, root, attachToRoot, component);
  }
}
