package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type with no exposed views.
 */
public abstract class PlainItemBinding extends ViewDataBinding {

    protected PlainItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
