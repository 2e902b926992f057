/*
 * Connects a mapped view tree to LottieViewBinding, passing the root and four id-tagged views to
 * the superclass and storing this binding on the root. No variables are declared, so the dirty
 * flag only records whether the initial or a requested rebind has run.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class LottieViewBindingImpl extends LottieViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold title, subtitle, animation and caption; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.lottieTitleText, 1);
        sViewsWithIds.put(R.id.lottieSubtitleText, 2);
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.lottieCaptionText, 4);
    }

    public LottieViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LottieViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: caption from slot 4, root container from slot 0,
        // animation from 3, subtitle from 2, title from 1.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        // rootContainer is the slot-0 view just passed in, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
