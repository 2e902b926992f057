/*
 * Holds final references to the views of R.layout.bottom_sheet_profile_selection: an action
 * button, top and bottom panels, a logo, a close icon and four text views. The protected
 * constructor stores the views a subclass has looked up, in parameter order. Callers use the
 * static inflate methods, which inflate the layout through ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class DialogBinding
  extends ViewDataBinding
{
  public final MaterialButton actionButton;
  public final RelativeLayout topPanel;
  public final RelativeLayout bottomPanel;
  public final ImageView logoView;
  public final FontTextView titleText;
  public final AppCompatImageView closeIcon;
  public final FontTextView messageText;
  public final FontTextView primaryText;
  public final FontTextView secondaryText;
  protected DialogBinding(Object component, View root, int localFieldCount, MaterialButton actionButton, RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView logoView, FontTextView titleText, AppCompatImageView closeIcon, FontTextView messageText, FontTextView primaryText, FontTextView secondaryText)
  {
    super(component, root, localFieldCount);
    this.actionButton = actionButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.logoView = logoView;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
  
  /**
   * Same as the four-argument overload with a null component; with attachToRoot false the view is
   * not added to parent, which then only supplies layout params.
   */
  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
  {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToRoot, null);
  }
  
  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component)
  {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // DialogBinding.
    return (DialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_profile_selection, parent, attachToRoot, component);
  }
}
