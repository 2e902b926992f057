/*
 * Abstract holder for a row layout's views: two images, five text views and a separator, all
 * passed in by a subclass constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding first, then stores each view in a final, non-null field so
 * callers read it directly.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView firstText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView secondText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView thirdText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView fourthText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView fifthText;
    @NonNull
    public final android.view.View separatorView;

    /**
     * The five FontTextView parameters share a type, so their order alone ties firstText through
     * fifthText to the right views. A subclass that passes them out of order still compiles.
     */
    protected InfoRowBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView leftImage, android.widget.ImageView rightImage,
            id.evdabex.aca.common.utils.ui.FontTextView firstText,
            id.evdabex.aca.common.utils.ui.FontTextView secondText,
            id.evdabex.aca.common.utils.ui.FontTextView thirdText,
            id.evdabex.aca.common.utils.ui.FontTextView fourthText,
            id.evdabex.aca.common.utils.ui.FontTextView fifthText,
            android.view.View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.separatorView = separatorView;
    }
}
