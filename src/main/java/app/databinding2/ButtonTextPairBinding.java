/*
 * Abstract base exposing a button, a root ConstraintLayout and title and subtitle text views as
 * public final fields. A subclass supplies the views it has already located. The constructor only
 * passes the root and field count up to ViewDataBinding and stores the references.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonTextPairBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout rootLayout;

    public final FontTextView subtitleView;

    public final FontTextView titleView;

    /**
     * Parameter order is button, root, title, subtitle. The two text views share a type, so a
     * subclass that swaps them still compiles but crosses the fields.
     */
    protected ButtonTextPairBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , ConstraintLayout rootLayout
            , FontTextView titleView
            , FontTextView subtitleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
