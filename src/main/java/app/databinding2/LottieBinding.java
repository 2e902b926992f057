/*
 * Typed view holder for a layout with a Lottie animation view, a title and a subtitle. A subclass
 * passes the three views to the protected constructor, which stores them in public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LottieBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, FontTextView titleText, FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
