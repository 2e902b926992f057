/*
 * Wires a CoordinatorLayout root and six mapped views into ToolbarContentBinding. mapBindings
 * fills a seven-slot array from the static id table, with slot 0 holding the root. The private
 * constructor casts slots 1 to 6 into the parent's fields and keeps the root privately. No
 * variables exist, so invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorToolbarBinding2 extends ToolbarContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    private long dirtyFlags = -1;

    public CoordinatorToolbarBinding2(@NonNull DataBindingComponent setter, @NonNull View view) {
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 7, includes, viewIndexById));
    }

    private CoordinatorToolbarBinding2(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        // Slots go by parent parameter: slot 6 (contentActionButton) becomes actionButton, slot 3
        // container, slot 4 icon, slot 1 toolbar, slot 2 title and slot 5 subtitle.
        super(setter, view, 0
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (Toolbar) bindings[1]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[5]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexById.put(R.id.contentToolbar, 1);
        viewIndexById.put(R.id.contentTitle, 2);
        viewIndexById.put(R.id.contentContainer, 3);
        viewIndexById.put(R.id.contentIcon, 4);
        viewIndexById.put(R.id.contentSubtitle, 5);
        viewIndexById.put(R.id.contentActionButton, 6);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction, because dirtyFlags starts at -1 and invalidateAll sets it to
     * 1, and turns false only after executeBindings runs. Reads and writes share the object's
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value, as the binding was built with zero variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
