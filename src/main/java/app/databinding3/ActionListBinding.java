/*
 * Gives callers typed access to the views of one layout, without looking them up by id: two
 * buttons, a form container, text and icon views, a coordinator and a list. A concrete subclass
 * fills the public final fields through the protected constructor. The static inflate methods have
 * the data binding library's inflateInternal build that subclass and then cast it to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ActionListBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialButton saveButton;
  public final MaterialButton cancelButton;
  public final ConstraintLayout formLayout;
  public final FontTextView hintText;
  public final AppCompatImageView helpIcon;
  public final CoordinatorLayout coordinatorLayout;
  public final RecyclerView itemList;
  public final FontTextView emptyText;

  /**
   * Each view argument is stored once, in the field with the same name. The superclass keeps the
   * binding component, the root view and the number of observed local fields.
   */
  protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton cancelButton, ConstraintLayout formLayout,
      FontTextView hintText, AppCompatImageView helpIcon, CoordinatorLayout coordinatorLayout,
      RecyclerView itemList, FontTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.formLayout = formLayout;
    this.hintText = hintText;
    this.helpIcon = helpIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  public static ActionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, so the overload below always receives a null
    // component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.action_list and casts the result to this type.
   */
  public static ActionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_insurance_recommendation_bsd, root, attachToRoot, component);
  }
}
