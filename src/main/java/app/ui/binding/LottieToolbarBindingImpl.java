/*
 * Concrete binding for the animation screen. The public constructor maps the inflated tree into
 * ten slots, and the private constructor casts them into the parent's fields in the parent's
 * parameter order. It keeps the root CoordinatorLayout privately. With no variables, binding state
 * is one flag guarded by the object's monitor. invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class LottieToolbarBindingImpl extends LottieToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_MAP;

    static {

        // Indexes here must stay in step with the casts in the private constructor.
        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.app_bar, 1);
        VIEW_MAP.put(R.id.toolbar, 2);

        VIEW_MAP.put(R.id.animation_view, 3);

        VIEW_MAP.put(R.id.lottie_subtitle_text, 4);
        VIEW_MAP.put(R.id.lottie_title_text, 5);

        VIEW_MAP.put(R.id.lottie_caption_text, 6);
        VIEW_MAP.put(R.id.button_layout, 7);

        VIEW_MAP.put(R.id.lottie_cancel_button, 8);
        VIEW_MAP.put(R.id.lottie_save_button, 9);
    }

    /**
     * -1 marks the binding pending until its first pass.
     */
    private long dirtyFlags = -1;

    /**
     * Root view from slot 0, not exposed by the parent.
     */
    private final CoordinatorLayout containerLayout;

    public LottieToolbarBindingImpl(DataBindingComponent component, View root) {

        // Ten slots: the root at 0 and ids at 1 through 9.
        this(
            component, root, mapBindings(component, root, 10, INCLUDES, VIEW_MAP)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private LottieToolbarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // contentLayout takes slot 7 from button_layout; titleText takes slot 5 from
        // lottie_title_text and subtitleText slot 4.
        super(component, root, 0,

            (AppBarLayout) bindings[1],

            (MaterialButton) bindings[8],
            (MaterialButton) bindings[9],

            (ConstraintLayout) bindings[7],

            (LottieAnimationView) bindings[3],

            (Toolbar) bindings[2],

            (FontTextView) bindings[5],
            (FontTextView) bindings[4],
            (FontTextView) bindings[6]
        );
        containerLayout = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once the views have been found.
        containerLayout.setTag(null);

        setRootTag(root);

        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered true and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
