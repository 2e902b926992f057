/*
 * Abstract base with no inflate method. It only holds a LinearLayout and eight plain views as
 * public final fields. The protected constructor passes the component, root and localFieldCount on
 * to ViewDataBinding, then stores the views without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearDividerBinding extends ViewDataBinding {
    public final LinearLayout dividerContainer;
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerStart;
    public final View dividerEnd;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final View dividerD;

    /**
     * The parameter order (container first, then top, bottom, start, end, A, B, C, D) is the
     * contract a subclass must follow. All eight views share type View, so a swap would compile
     * and cast silently.
     */
    protected LinearDividerBinding(Object component, View root, int localFieldCount,
                                   LinearLayout dividerContainer, View dividerTop, View dividerBottom,
                                   View dividerStart, View dividerEnd, View dividerA,
                                   View dividerB, View dividerC, View dividerD) {
        super(component, root, localFieldCount);
        this.dividerContainer = dividerContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
    }
}
