/*
 * Exposes the views of the fragment_delete_account_reason layout as typed public final fields, so
 * callers reach them without findViewById. The static inflate methods pass the layout id to the
 * data binding runtime, which builds the view tree and returns the concrete subclass registered
 * for that layout. That subclass fills every field once, through the protected constructor.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AppBarFormBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final MaterialButton actionButton;
   public final ConstraintLayout rootLayout;
   public final FontEditText inputField;
   public final NestedScrollView scrollView;
   public final RadioGroup radioGroup;
   public final Space space;
   public final TextInputLayout inputLayout;
   public final Toolbar toolbar;
   public final FontTextView firstLabel;
   public final FontTextView secondLabel;
   public final FontTextView thirdLabel;

   /**
    * The three leading arguments go straight to ViewDataBinding. The twelve views that follow are
    * stored in field order; same-typed arguments such as firstLabel, secondLabel and thirdLabel
    * are matched by position alone, so swapping two of them would compile but bind the wrong view.
    */
   protected AppBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
         MaterialButton actionButton, ConstraintLayout rootLayout, FontEditText inputField, NestedScrollView scrollView,
         RadioGroup radioGroup, Space space, TextInputLayout inputLayout, Toolbar toolbar, FontTextView firstLabel,
         FontTextView secondLabel, FontTextView thirdLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.actionButton = actionButton;
      this.rootLayout = rootLayout;
      this.inputField = inputField;
      this.scrollView = scrollView;
      this.radioGroup = radioGroup;
      this.space = space;
      this.inputLayout = inputLayout;
      this.toolbar = toolbar;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }

   public static AppBarFormBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Forwards the caller's root and attach flag unchanged. With attachToRoot false, root only
      // supplies layout params and the caller must add getRoot() to a parent itself.
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static AppBarFormBinding inflateWithComponent(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // The object returned here is typed as AppBarFormBinding, so the layout id must be the one
      // whose registered binding extends this class.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account_reason, root,
            attachToRoot, component);
   }
}
