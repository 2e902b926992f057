/*
 * Holds typed references to the views of a list row, including the binding of an included
 * sub-layout, and provides factories that inflate the row. A subclass such as FlagBinding passes
 * the views and the included binding to the protected constructor, which stores them in public
 * final fields. The inflate methods call ViewDataBinding.inflateInternal with the
 * item_subscription_active_list layout and the caller's parent and attach flag.
 */
package app.binding;

import id.evdabex.aca.R;
import app.databinding2.AbstractRelativeFooterBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * This is a binding, not a View. FlagBinding registers it as contained, and its views are
   * reached through its own fields or getRoot().
   */
  @NonNull
  public final AbstractRelativeFooterBinding flagLayout;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView labelText;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView valueText;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView footerText;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout headerLayout
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , AbstractRelativeFooterBinding flagLayout
      , id.evdabex.aca.common.utils.ui.FontTextView labelText
      , id.evdabex.aca.common.utils.ui.FontTextView valueText
      , id.evdabex.aca.common.utils.ui.FontTextView footerText
      ) {
    // _localFieldCount is the number of observable fields the base class may track; FlagBinding
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.flagLayout = flagLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
    // For RecyclerView rows, pass the parent with attachToRoot false. Layout params then come from
    // the parent while the adapter adds the view itself.
    return (PaymentItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_active_list, root, attachToRoot, bindingComponent);
  }
}
