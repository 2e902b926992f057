/*
 * Ties an inflated CoordinatorLayout root to sixteen child views for a layout that declares no
 * variables, and tracks whether a rebind is pending. The static viewIdIndex table gives each view
 * id a slot number. The public constructor has ViewDataBinding.mapBindings walk the root into a
 * 17-slot array, and the private constructor casts those slots into the superclass view fields.
 * Slot 0 is the root, which this class keeps itself. invalidateAll sets dirtyFlags and requests a
 * rebind, and executeBindings only clears the flag, because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class AppBarMainBinding extends FloatingFormBinding {

    /**
     * No included layouts, so mapBindings resolves no include tags for this root.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots, starting at 1 because mapBindings puts the root in slot 0; for
     * example R.id.button maps to 16, so bindings[16] becomes the MaterialButton argument below.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, meaning pending; the constructor's invalidateAll replaces it with
     * 1 before the first executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    /**
     * Root view of the layout, held only by this subclass; the superclass receives the child
     * views.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    static {
        viewIdIndex.put(R.id.appBar, 1);
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.container, 3);
        viewIdIndex.put(R.id.frame, 4);
        viewIdIndex.put(R.id.guideline, 5);
        viewIdIndex.put(R.id.imageView, 6);
        viewIdIndex.put(R.id.subtitleText, 7);
        viewIdIndex.put(R.id.fab, 8);
        viewIdIndex.put(R.id.innerContainer, 9);
        viewIdIndex.put(R.id.footerText, 10);
        viewIdIndex.put(R.id.divider, 11);
        viewIdIndex.put(R.id.headerContainer, 12);
        viewIdIndex.put(R.id.inputLayout, 13);
        viewIdIndex.put(R.id.inputText, 14);
        viewIdIndex.put(R.id.titleText, 15);
        viewIdIndex.put(R.id.button, 16);
    }

    public AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids in viewIdIndex; an id that does not appear in
        // the inflated tree leaves its slot null, and that null is passed into the non-null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written under the binding's own monitor, so a rebind requested on
        // one thread and the clear done during binding on another stay consistent.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; only executeBindings resets it to 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables to track separately.
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; the rebind it schedules runs executeBindings later rather than
        // right away.
        this.requestRebind();
    }

    private AppBarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, for example slot 16
        // second and slot 9 third; a wrong slot or cast type fails with ClassCastException or
        // wires the wrong view.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[12],
                (FontEditText) bindings[14],
                (FloatingActionButton) bindings[8],
                (FrameLayout) bindings[4],
                (Guideline) bindings[5],
                (ImageView) bindings[6],
                (TextInputLayout) bindings[13],
                (Toolbar) bindings[2],
                (FontTextView) bindings[15],
                (FontTextView) bindings[7],
                (FontTextView) bindings[10],
                (View) bindings[11]);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root, so the tag is free for other
        // use.
        this.coordinatorLayout.setTag(null);
        // Registers this binding on the root view so a later lookup from that view returns this
        // instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so returning false
        // never triggers a rebind.
        return false;
    }
}
