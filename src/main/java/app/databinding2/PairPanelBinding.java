/*
 * Typed view holder for a two-sided panel with left and right layouts, an icon and a text on each
 * side. The inflate methods take no parent: the layout is inflated with a null root and
 * attachToRoot false, so the caller must add the returned root view to a parent itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class PairPanelBinding extends ViewDataBinding {
  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView leftText;

  public final AppCompatTextView rightText;

  /**
   * Each of the five views is stored once in a public final field, in argument order.
   */
  protected PairPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout leftLayout, ConstraintLayout rightLayout, AppCompatImageView iconView, AppCompatTextView leftText, AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconView = iconView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * Delegates to inflateWithBinder with a null binding component.
   */
  public static PairPanelBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinder(inflater, null);
  }

  public static PairPanelBinding inflateWithBinder(LayoutInflater inflater,
      Object bindingCompoent) {
    // The cast holds only while R.layout.pair_panel is a data binding layout for this class.
    return (PairPanelBinding)inflateInternal(inflater, R.layout.item_tooltip_tile, null, false, bindingCompoent);
  }
}
