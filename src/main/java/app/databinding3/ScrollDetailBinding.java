/*
 * Gives typed access to a scrolling detail screen and inflates it through the data binding
 * runtime. The screen has a top icon, an image, two buttons, a RecyclerView list, three
 * LinearLayout groups, nine text views and two separator views. Views are located by a concrete
 * subclass and stored once by the protected constructor. The short inflate overload here forwards
 * the runtime's default component rather than null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ScrollDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView topIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayment;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDetail;
    @NonNull
    public final ConstraintLayout cons1;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final FontTextView item2;
    @NonNull
    public final FontTextView item3;
    @NonNull
    public final FontTextView item4;
    @NonNull
    public final FontTextView item6;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout linear0;
    @NonNull
    public final LinearLayout linear1;
    @NonNull
    public final LinearLayout linear2;
    @NonNull
    public final FontTextView item;
    @NonNull
    public final FontTextView itemValue1;
    @NonNull
    public final FontTextView itemValue2;
    @NonNull
    public final FontTextView itemValue3;
    @NonNull
    public final FontTextView itemValue4;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;

    /**
     * Twenty view parameters follow the three for ViewDataBinding; many share the FontTextView,
     * LinearLayout or View types, so order is the only thing that ties each argument to its field.
     */
    protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView topIcon,
        com.google.android.material.button.MaterialButton btnPayment,
        com.google.android.material.button.MaterialButton btnDetail, ConstraintLayout cons1,
        AppCompatImageView image, FontTextView item2, FontTextView item3, FontTextView item4,
        FontTextView item6, RecyclerView itemList, LinearLayout linear0, LinearLayout linear1,
        LinearLayout linear2, FontTextView item, FontTextView itemValue1, FontTextView itemValue2,
        FontTextView itemValue3, FontTextView itemValue4, View line, View line1) {
      super(_bindingComponent, _root, _localFieldCount);
      this.topIcon = topIcon;
      this.btnPayment = btnPayment;
      this.btnDetail = btnDetail;
      this.cons1 = cons1;
      this.image = image;
      this.item2 = item2;
      this.item3 = item3;
      this.item4 = item4;
      this.item6 = item6;
      this.itemList = itemList;
      this.linear0 = linear0;
      this.linear1 = linear1;
      this.linear2 = linear2;
      this.item = item;
      this.itemValue1 = itemValue1;
      this.itemValue2 = itemValue2;
      this.itemValue3 = itemValue3;
      this.itemValue4 = itemValue4;
      this.line = line;
      this.line1 = line1;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default binding component configured on the data binding runtime.
      return inflate(inflater, root, attachToRoot,
          androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns the binding that the runtime maps to the layout resource; if that
     * binding is not a ScrollDetailBinding, the cast throws ClassCastException.
     */
    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ScrollDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success, root,
          attachToRoot, component);
    }
  }
