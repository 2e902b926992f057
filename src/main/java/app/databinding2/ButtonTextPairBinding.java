package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding with a button, its root layout, and title and subtitle texts.
 */
public abstract class ButtonTextPairBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout rootLayout;

    public final FontTextView subtitleView;

    public final FontTextView titleView;

    protected ButtonTextPairBinding(Object f, View l, int i
            , MaterialButton b
            , ConstraintLayout c
            , FontTextView t1
            , FontTextView s1
            ) {
        // The int is the count of observed fields handed to ViewDataBinding.
        super(f, l, i);
        this.button = b;
        this.rootLayout = c;
        this.titleView = t1;
        this.subtitleView = s1;
    }
}
