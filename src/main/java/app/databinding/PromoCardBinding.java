/*
 * Abstract binding exposing the six views of R.layout.home_dynamic_menu_list_item: a root
 * ConstraintLayout, a card, two icons and two text views. The protected constructor only stores
 * the references the concrete subclass supplies. The three-argument inflate passes a null
 * component to the four-argument one, which performs the inflation.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PromoCardBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final MaterialCardView cardContent;

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final FontTextView textSubtitle;

  public final FontTextView textTitle;

  /**
   * Positional: the subclass passes slot 0 as layoutRoot, slot 4 as cardContent, slots 1 and 2 as
   * the icons, slot 3 as textSubtitle and slot 5 as textTitle.
   */
  protected PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, MaterialCardView cardContent, AppCompatImageView iconStart,
      AppCompatImageView iconEnd, FontTextView textSubtitle, FontTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardContent = cardContent;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public static PromoCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PromoCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the list item layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<PromoCardBinding>inflateInternal(inflater, R.layout.home_dynamic_menu_list_item, root, attachToRoot, component);
  }
}
