/*
 * Holds final references to the container layout, the icon and the three text views of
 * R.layout.wallet_list_item. The constructor stores views that a subclass such as
 * ItemDetailBinding has already looked up. Callers use the static inflate methods, which inflate
 * the layout with ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardHeaderBinding
  extends ViewDataBinding
{
  /**
   * In ItemDetailBinding this holds the cardLayout view, not the layout's root view.
   */
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconView;
  public final FontTextView descriptionText;
  public final FontTextView subtitleText;
  public final FontTextView titleText;
  protected CardHeaderBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconView, FontTextView descriptionText, FontTextView subtitleText, FontTextView titleText)
  {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
  
  /**
   * Delegates with a null binding component.
   */
  public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
  {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToRoot, null);
  }
  
  public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component)
  {
    return (CardHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_list_item, parent, attachToRoot, component);
  }
}
