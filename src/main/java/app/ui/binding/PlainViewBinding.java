/*
 * Holds one child view reference, which a subclass constructor sets after the base binding is
 * initialized.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {
  @NonNull
  public final View plainView;

  protected PlainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View plainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plainView = plainView;
  }
}
