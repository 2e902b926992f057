/*
 * Turns one inflated row layout into the typed view fields of PaymentItemBinding, including the
 * binding of an included sub-layout. The static tables give each view a slot in a seven-entry
 * array that ViewDataBinding.mapBindings fills. Slot 0 is the root, slot 1 is the included
 * binding, and slots 2 to 6 are the views with ids. The constructor hands those slots to the
 * superclass and then registers the included binding, so that invalidation, pending checks and
 * execution all pass down to it. No variables or observed fields are bound, so a binding pass only
 * forwards to the included layout.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FlagBinding extends PaymentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include rule is attached to slot 0, the root, and puts the binding of
        // layout_flag_primary into slot 1, which becomes flagLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_flag_primary"},
            new int[] {1},
            new int[] {R.layout.layout_flag_primary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id header_layout lands in slot 2, and the private constructor
        // passes it on as headerLayout.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.footer_text, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.value_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding reads as dirty even before the constructor's
     * invalidateAll call replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FlagBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable-field slot in the base class; onFieldChange below
        // never reports a change for it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.databinding2.AbstractRelativeFooterBinding) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            );
        // Marks flagLayout as contained, so a rebind it requests is routed through this binding.
        this.setContainedBinding(this.flagLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it does not stay on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (flagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means dirty, because hasPendingBindings only tests against
                // zero.
                mDirtyFlags = 2L;
        }
        flagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the included layout runs, so an invalidation that arrives
            // during the pass marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(flagLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change, so nothing becomes dirty through this path.
        return false;
    }
}
