/*
 * Holds eight view references for the progress layout as public final fields, set once by a
 * subclass through the protected constructor. The constructor hands the first three arguments to
 * ViewDataBinding and stores the rest in parameter order, so a subclass must pass the views in
 * exactly that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ProgressBinding extends ViewDataBinding {

    // Views
    public final Barrier progressBarrier;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final FontTextView statusText;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontTextView footerText;

    /**
     * With four FontTextView parameters in a row, a wrong order still compiles.
     * ProgressBindingImpl passes slots 3, 8, 4 and 5 into them.
     */
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier progressBarrier, MaterialButton actionButton,
        ConstraintLayout container,ProgressBar progressBar,
        FontTextView statusText,FontTextView titleText,FontTextView subtitleText, FontTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarrier = progressBarrier;
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar=progressBar;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
