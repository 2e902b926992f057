/*
 * Typed holder for a layout with two cards, an icon and a title, whose fields are final and filled
 * once through the protected constructor by a concrete subclass. The static inflate overloads are
 * the entry point. The three-argument one forwards to the deprecated four-argument one, which asks
 * the data binding runtime to inflate the layout and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  /**
   * Argument order matters here. firstCard and secondCard share a type, so swapping them still
   * compiles but binds each field to the other card.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView firstCard, MaterialCardView secondCard, AppCompatImageView icon,
      FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and returns a detached view that the
    // caller must add to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_loyalty_information, root, attachToRoot, component);
  }
}
