/*
 * Holds the icon, Lottie animation view and two text views of layout_redeem_voucher_success, and
 * inflates that layout through the data binding library so the concrete binding fills these
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LottieItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final LottieAnimationView lottieView;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  protected LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LottieAnimationView lottieView, FontTextView titleText,
      FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static LottieItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read and ignored; the call forwards null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LottieItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is false, root may still supply layout parameters for the inflated view.
    return ViewDataBinding.<LottieItemBinding>inflateInternal(inflater, R.layout.layout_redeem_voucher_success, root, attachToRoot, component);
  }
}
