/*
 * Typed view holder for a card-style data binding layout with a title, a description, an icon, an
 * inner constraint layout and a material card. A concrete subclass finds these views and hands
 * them to the protected constructor. The static inflate methods inflate the layout through the
 * data binding library and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Holds the views of the R.layout.card_item layout. Each field is set once by the constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  public final ConstraintLayout cardLayout;

  public final FontTextView titleText;

  public final ImageView iconView;

  public final FontTextView descriptionText;

  public final MaterialCardView cardView;

  /**
   * Subclasses pass the views they found in the inflated tree. The three leading arguments go
   * straight to ViewDataBinding.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardLayout, FontTextView titleText, ImageView iconView, FontTextView descriptionText, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
    this.cardView = cardView;
  }

  /**
   * Delegates to inflateWithBinder with a null binding component. attachToRoot decides whether the
   * new view is added to root.
   */
  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinder(inflater, root, attachToRoot, null);
  }

  public static CardItemBinding inflateWithBinder(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingCompoent) {
    // The cast holds only while R.layout.card_item is a data binding layout for this class.
    return (CardItemBinding)inflateInternal(inflater, R.layout.item_myaccount_menu, root, attachToRoot, bindingCompoent);
  }
}
