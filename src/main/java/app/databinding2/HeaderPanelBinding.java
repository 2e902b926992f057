/*
 * Typed view holder for a header panel with an action button, an icon, three text views, two
 * dividers and nested layouts. A subclass passes the views it finds to the protected constructor.
 * The static inflate methods create the layout through the data binding library and cast the
 * result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Views of the R.layout.header_panel layout, each set once in the constructor. dividerTop and
 * dividerBottom are typed as plain View, so callers get no widget-specific methods on them.
 */
public abstract class HeaderPanelBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout containerLayout;

  public final AppCompatImageView iconView;

  public final View dividerTop;

  public final View dividerBottom;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView captionText;

  /**
   * Each of the ten views arrives in the declared field order and is stored once. Swapping two
   * arguments of the same type would silently swap the fields.
   */
  protected HeaderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayout containerLayout, AppCompatImageView iconView, View dividerTop, View dividerBottom, FontTextView titleText, FontTextView subtitleText, FontTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Delegates to inflateWithBinder with a null binding component. With attachToRoot false, the
   * returned view is not added to root.
   */
  public static HeaderPanelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinder(inflater, root, attachToRoot, null);
  }

  public static HeaderPanelBinding inflateWithBinder(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingCompoent) {
    // The cast holds only while R.layout.header_panel is a data binding layout for this class.
    return (HeaderPanelBinding)inflateInternal(inflater, R.layout.bottom_sheet_option, root, attachToRoot, bindingCompoent);
  }
}
