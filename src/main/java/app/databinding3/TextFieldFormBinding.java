/*
 * Binds a form layout with a CoordinatorLayout root to the twenty-two views that FormBinding4's
 * constructor receives. These are an app bar, a toolbar, a scroll view, six CustomTextField
 * inputs, eight text views, a barrier, an image, a RecyclerView and two buttons. mapBindings fills
 * a 23-slot array from the static id table, and the private constructor reorders those slots into
 * FormBinding4's argument order. No expressions or variables are bound, so the remaining methods
 * only track a dirty flag that the constructor sets and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class TextFieldFormBinding extends FormBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 22 in the order the ids appear here, with 0 left for the root; each
        // number is read exactly once in the private constructor.
        sViewsWithIds.put(R.id.formAppBar, 1);
        sViewsWithIds.put(R.id.formToolbar, 2);
        sViewsWithIds.put(R.id.formScrollView, 3);
        sViewsWithIds.put(R.id.formFirstInput, 4);
        sViewsWithIds.put(R.id.formSecondInput, 5);
        sViewsWithIds.put(R.id.formFirstText, 6);
        sViewsWithIds.put(R.id.formThirdInput, 7);
        sViewsWithIds.put(R.id.formSecondText, 8);
        sViewsWithIds.put(R.id.formFourthInput, 9);
        sViewsWithIds.put(R.id.formFifthInput, 10);
        sViewsWithIds.put(R.id.formSixthInput, 11);
        sViewsWithIds.put(R.id.formThirdText, 12);
        sViewsWithIds.put(R.id.formFourthText, 13);
        // formBarrier takes slot 14 but is passed second, cast to Barrier, since argument order
        // follows FormBinding4 rather than this table.
        sViewsWithIds.put(R.id.formBarrier, 14);
        sViewsWithIds.put(R.id.formFifthText, 15);
        sViewsWithIds.put(R.id.formSixthText, 16);
        sViewsWithIds.put(R.id.formImage, 17);
        sViewsWithIds.put(R.id.formSeventhText, 18);
        sViewsWithIds.put(R.id.formEighthText, 19);
        sViewsWithIds.put(R.id.formRecyclerView, 20);
        sViewsWithIds.put(R.id.formFirstButton, 21);
        sViewsWithIds.put(R.id.formSecondButton, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public TextFieldFormBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 23 is the root slot plus twenty-two mapped ids; sIncludes is null since nothing is
        // included.
        this(component, view, mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }
    private TextFieldFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The six inputs come from slots 4, 11, 9, 10, 5 and 7, and the eight text views from 12,
        // 15, 6, 13, 8, 19, 16 and 18. Renumbering an id means updating its cast here. A view
        // whose type does not match its cast throws ClassCastException while the binding is built.
        super(component, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[11]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[9]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[10]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[5]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[19]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind only once every field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a binding pass consists only of clearing the flag.
                this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until executeBindings first runs, because the flag is
                // nonzero from the start.
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set while nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
