/*
 * Binds a business profile screen that pairs a real content area with an included shimmer
 * placeholder layout. The static block describes both the id-to-slot map and the include at slot
 * 1. The constructors turn the inflated tree into twenty slots, pass most of them to
 * ShimmerBinding and keep the root and the included GridItemsBinding here. Each binding-cycle
 * method acts on this binding's own flag and then forwards to the included binding, so the two are
 * invalidated, checked and executed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class BusinessProfileBinding extends ShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_MAP;

    static {

        // Sized to the twenty binding slots that mapBindings fills.
        INCLUDES = new IncludedLayouts(20);

        // The view in slot 1 holds an include of shimmer_business_profile; the include's binding
        // is stored in slot 2.
        INCLUDES.setIncludes(1,
            new String[] {
                "shimmer_business_profile"
            },
            new int[] {
                2
            },
            new int[] {
                R.layout.shimmer_business_profile
            }
        );

        // Ids map to slots 3 through 19; slots 0 to 2 are taken by the root, the include's parent
        // and the included binding.
        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.profile_second_image, 3);

        VIEW_MAP.put(R.id.profile_first_image, 4);
        VIEW_MAP.put(R.id.profile_twelfth_text, 5);
        VIEW_MAP.put(R.id.profile_tenth_text, 6);

        VIEW_MAP.put(R.id.profile_eleventh_text, 7);
        VIEW_MAP.put(R.id.profile_third_image, 8);
        VIEW_MAP.put(R.id.profile_shimmer, 9);

        VIEW_MAP.put(R.id.profile_content_layout, 10);
        VIEW_MAP.put(R.id.profile_seventh_text, 11);
        VIEW_MAP.put(R.id.profile_ninth_text, 12);

        VIEW_MAP.put(R.id.profile_sixth_text, 13);
        VIEW_MAP.put(R.id.profile_fifth_text, 14);
        VIEW_MAP.put(R.id.profile_eighth_text, 15);
        VIEW_MAP.put(R.id.profile_fourth_text, 16);
        VIEW_MAP.put(R.id.profile_second_text, 17);

        VIEW_MAP.put(R.id.profile_third_text, 18);

        VIEW_MAP.put(R.id.profile_first_text, 19);
    }

    private final NestedScrollView containerLayout;
    /**
     * Binding of the included shimmer layout, read from slot 2.
     */
    private final GridItemsBinding containerShimmer;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings.
     */
    private long containerFlags = -1;

    public BusinessProfileBinding(DataBindingComponent component, View root) {
        this(
            component, root, mapBindings(component, root,  20, INCLUDES, VIEW_MAP)
        );
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            containerFlags = 0;
        }
        // Runs the included binding's pending work inside this binding's pass instead of leaving
        // it to a separate one.
        executeBindingsOn(containerShimmer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (containerFlags != 0) {
                return true;
            }
        }

        // With no dirty flag of its own, the result depends on the included binding, so a pending
        // child keeps the parent pending.
        return containerShimmer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            containerFlags = 1;
        }

        // Invalidates the child before requesting this rebind, so the next pass refreshes both.
        containerShimmer.invalidateAll();

        requestRebind();
    }

    private BusinessProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow VIEW_MAP; for example profile_first_image is slot 4 and is the first
        // ImageView passed up, and profile_shimmer is slot 9.
        super(component, root, 0,
            (ImageView) bindings[4],
            (ImageView) bindings[3],

            (FontTextView) bindings[19],
            (ConstraintLayout) bindings[10],

            (FontTextView) bindings[17],

            (ImageView) bindings[8],

            (FontTextView) bindings[18],
            (FontTextView) bindings[16],

            (FontTextView) bindings[14],
            (FontTextView) bindings[13],
            (FontTextView) bindings[11],
            (FontTextView) bindings[15],

            (ShimmerFrameLayout) bindings[9],
            (ShimmerFrameLayout) bindings[1],
            (FontTextView) bindings[12],
            (FontTextView) bindings[6],
            (FontTextView) bindings[7],
            (FontTextView) bindings[5]
        );
        // Slot 0 is the root NestedScrollView.
        containerLayout = (NestedScrollView) bindings[0];
        containerLayout.setTag(null);

        containerShimmer = (GridItemsBinding) bindings[2];
        // Registers the included binding as contained, so its rebind requests go through this
        // parent.
        setContainedBinding(containerShimmer);

        // shimmerBottom is a field inherited from ShimmerBinding; its layout tag is cleared like
        // the root's.
        shimmerBottom.setTag(null);

        // Stores this binding on the root view so a lookup of the root's binding returns this
        // object.
        setRootTag(root);

        // Must follow setContainedBinding, since invalidateAll also invalidates containerShimmer.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
