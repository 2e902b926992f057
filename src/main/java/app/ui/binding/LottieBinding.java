/*
 * Exposes an animation view and two text views for the bottom_sheet_upload_failed layout, and
 * inflates that layout into this type with a parent and attach flag from the caller. The shorter
 * inflate overload forwards to the longer one with a null component. The cast in the longer
 * overload needs the layout to resolve to a subclass of this type.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final FontTextView subtitleView;

  /**
   * The three views are stored as passed, and the subclass chooses which looked-up view goes to
   * each.
   */
  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, FontTextView titleView, FontTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LottieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_upload_failed, root, attachToRoot, component);
  }
}
