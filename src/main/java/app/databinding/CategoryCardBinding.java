/*
 * Declares typed view handles for the feature_list_item layout: a root ConstraintLayout holding a
 * card with an icon and two text views. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the view tree and returns an instance of a
 * concrete subclass such as CategoryCardBindingImpl. That subclass resolves each view and passes
 * it to the protected constructor, which only stores the references.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CategoryCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  /**
   * The views arrive already resolved and cast by the subclass. Parameter order differs from field
   * order, so when editing either side, match each argument to its field by name.
   */
  protected CategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, AppCompatImageView iconImage,
      FontTextView titleText, FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates feature_list_item, attaching it to root only when attachToRoot is
    // true, and casts the resulting binding to this type. component may be null.
    return ViewDataBinding.<CategoryCardBinding>inflateInternal(inflater, R.layout.feature_list_item, root, attachToRoot, component);
  }
}
