/*
 * Gives typed access to six views of the activity_link_ecommerce layout through public final
 * fields, which a concrete subclass fills through the protected constructor. The static inflate
 * pair passes the layout id to the data binding runtime, which creates the views and returns the
 * bound instance.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class CardFormBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final MaterialButton btnLinkAccount;
   public final MaterialCardView cardView;
   public final CustomTextField inputPhoneNumber;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;

   /**
    * Parameter names differ from the fields they fill: actionButton is stored as btnLinkAccount
    * and inputField as inputPhoneNumber. Subclasses must pass them by position.
    */
   protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppBarLayout appBar, MaterialButton actionButton, MaterialCardView cardView,
         CustomTextField inputField, ProgressBar progressBar, Toolbar toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.btnLinkAccount = actionButton;
      this.cardView = cardView;
      this.inputPhoneNumber = inputField;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }

   public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static CardFormBinding inflateWithComponent(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot true, the inflated view is added to root. With false, root only provides
      // layout params.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_ecommerce, root,
            attachToRoot, component);
   }
}
