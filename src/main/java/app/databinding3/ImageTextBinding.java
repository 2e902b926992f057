/*
 * Gives typed access to a row made of an image, a text view and a divider, and inflates that row
 * through the data binding runtime. The subclass supplies the four views to the protected
 * constructor. The two inflate overloads differ only in whether a component is passed, and the
 * shorter one forwards null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Holds the views of an image-and-text row. Inflation goes through the data binding runtime with
 * R.layout.image_text.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final FontTextView text;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the implementation uses 0 because
     * nothing is observed.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView image, FontTextView text, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.image = image;
      this.text = text;
      this.divider = divider;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root stays detached.
     */
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast holds only while R.layout.image_text maps to an implementation of this class.
      return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.district_list_item, root,
          attachToRoot, component);
    }
  }
