/*
 * Holds a card root and two child views as fixed references, which a subclass constructor sets
 * once after the base binding is initialized.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View header;

  @NonNull
  public final View footer;

  /**
   * The view arguments are stored unchanged, and the caller decides which looked-up view fills
   * each parameter.
   */
  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, View header, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.header = header;
    this.footer = footer;
  }
}
