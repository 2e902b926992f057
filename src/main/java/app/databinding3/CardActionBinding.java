/*
 * Exposes nine views of a card layout as final fields: a button, a container, a card, two icons
 * and four text views. It also offers two inflate entry points. The three-argument inflate
 * delegates to the four-argument one with a null component. That one inflates the layout through
 * ViewDataBinding and returns the binding that data binding creates for it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  /**
   * A subclass passes each view already resolved from the inflated tree; this constructor only
   * stores them in the public fields.
   */
  protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout container, MaterialCardView card,
      AppCompatImageView iconEnd, AppCompatImageView iconStart, FontTextView priceText,
      FontTextView statusText, FontTextView subtitleText, FontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.card = card;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and the result discarded; null is what gets passed on as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to LayoutInflater: with attachToRoot true the inflated view is
    // added to root, and with a null root it is inflated without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_smart_box_confirmation, root, attachToRoot, component);
  }
}
