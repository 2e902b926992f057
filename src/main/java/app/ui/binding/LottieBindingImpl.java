package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Binding for the animation layout; the root and three mapped views make a count of 4.
 */
public class LottieBindingImpl extends LottieBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title id fills slot 1, which is passed as the subtitleView field, and the headline
        // id fills slot 2, passed as titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.headlineText, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LottieBindingImpl(@NonNull androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Parameter order is animation, title, subtitle, so slots go in as 3, 2, 1.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag after the root is kept.
        this.rootLayout.setTag(null);
        z(root);
        r();
    }

    @Override
    protected void i() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean p() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void r() {
        synchronized(this) {
            // Marks pending before x() is called.
            dirtyFlags = 1;
        }
        x();
    }

}
