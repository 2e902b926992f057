/*
 * Holds typed references to a button, a constraint group and two image views of one layout, so
 * callers reach them directly instead of looking each one up by id.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  protected ActionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, Group group, AppCompatImageView iconEnd,
      AppCompatImageView iconStart) {
    // ViewDataBinding is given the binding component, root view and local field count first; the
    // views are then only stored, with no checks of their own.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.group = group;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
  }
}
