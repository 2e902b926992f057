/*
 * Wraps the notification_image_list_item layout as a ViewDataBinding whose root, card and image
 * views sit in public final fields. Callers get one through the static inflate overloads. The
 * three-argument form forwards with a null component, and the four-argument form inflates the
 * layout through inflateInternal and casts the binding it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import id.evdabex.aca.R;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image;

  protected CardImageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout root, final MaterialCardView card,
      final AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.card = card;
    this.image = image;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return CardImageBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The view is attached to root only when attachToRoot is true, and the cast needs the layout
    // to be bound to this class.
    return ((CardImageBinding)inflateInternal(inflater, R.layout.notification_image_list_item, root, attachToRoot, component));
  }
}
