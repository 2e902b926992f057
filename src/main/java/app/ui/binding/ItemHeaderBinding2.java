/*
 * Exposes five views of the pending_referral_reward_talon_list_item layout as final fields: the
 * root ConstraintLayout, a divider, an icon and two text views. A concrete subclass sets them
 * through the protected constructor. The inflate methods build the view tree through the data
 * binding runtime and return the binding for that layout.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final View divider;
   public final AppCompatImageView iconView;
   public final FontTextView titleText;
   public final FontTextView subtitleText;

   /**
    * divider is typed as a plain View, so only View methods are available on it without a cast.
    */
   protected ItemHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout rootLayout, View divider, AppCompatImageView iconView,
         FontTextView titleText, FontTextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.divider = divider;
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static ItemHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // For a row inside a parent such as a RecyclerView, pass the parent with attachToRoot false.
      // The row's layout params then resolve against that parent without adding the row to it.
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static ItemHeaderBinding2 inflateWithComponent(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.pending_referral_reward_talon_list_item, root,
            attachToRoot, component);
   }
}
