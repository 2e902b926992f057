/*
 * Holds typed references to the twelve views of the bottom_sheet_filter_month layout as final
 * fields. These include a ChipGroup, three Chip fields, a text input pair, an icon and a button. A
 * concrete subclass passes every view to the protected constructor in field order. The static
 * inflate methods give the layout id to the data binding runtime, which builds the tree and
 * returns that subclass.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ChipFilterBinding extends ViewDataBinding {
   public final FontTextView titleText;
   public final MaterialButton actionButton;
   public final Chip chipOne;
   public final Chip chipTwo;
   public final Chip chipThree;
   public final ChipGroup chipGroup;
   public final ConstraintLayout container;
   public final LinearLayoutCompat linearLayout;
   public final AppCompatImageView iconView;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   public final FontTextView captionText;

   /**
    * Arguments are matched by position. Swapping two of the same type, such as chipOne and
    * chipTwo, or titleText and captionText, would compile but bind the wrong views.
    */
   protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FontTextView titleText, MaterialButton actionButton, Chip chipOne, Chip chipTwo,
         Chip chipThree, ChipGroup chipGroup, ConstraintLayout container,
         LinearLayoutCompat linearLayout, AppCompatImageView iconView, TextInputEditText inputField,
         TextInputLayout inputLayout, FontTextView captionText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.chipOne = chipOne;
      this.chipTwo = chipTwo;
      this.chipThree = chipThree;
      this.chipGroup = chipGroup;
      this.container = container;
      this.linearLayout = linearLayout;
      this.iconView = iconView;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.captionText = captionText;
   }

   public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Keeps the caller's root and attach choice and adds a null component.
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static ChipFilterBinding inflateWithComponent(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is false, the returned root is not yet in any parent, so the caller must
      // add getRoot() itself.
      return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_month, root,
            attachToRoot, component);
   }
}
