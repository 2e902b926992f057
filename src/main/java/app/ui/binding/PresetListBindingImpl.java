/*
 * Builds the preset list screen binding from an inflated coordinator layout. The id table places
 * seven child views in slots 1 to 7, the root coordinator sits in slot 0 and stays private, and
 * the constructor casts the child slots into the base fields. One dirty mask tracks pending work:
 * it starts fully set, invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without applying data. setVariable stores nothing and onFieldChange never asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;

import id.evdabex.aca.R;

public class PresetListBindingImpl extends PresetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // presetTitleText goes to slot 4 and presetList to slot 5, and the constructor below
        // relies on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.presetGroup, 3);
        sViewsWithIds.put(R.id.presetTitleText, 4);
        sViewsWithIds.put(R.id.presetList, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public PresetListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PresetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: appBar 1, contentLayout 7, headerLayout 6,
        // titleView 4 (presetTitleText), presetGroup 3, recyclerView 5 (presetList) and toolbar 2.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (FontTextView) bindings[4]
            , (PresetRadioGroup) bindings[3]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[2]
            );
        // The cast fixes the layout root as a coordinator layout; any other type throws a cast
        // error.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first frame run executeBindings.
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
