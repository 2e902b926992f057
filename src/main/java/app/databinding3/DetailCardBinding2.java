/*
 * Binds a layout whose views fill the nine fields of InfoCardBinding and carries no binding
 * variables. The static table tells mapBindings which array slot each view id goes into. The
 * private constructor casts those slots into the order InfoCardBinding's constructor expects. The
 * dirty-flag methods then only track whether a rebind is pending, because executeBindings has
 * nothing to write into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class DetailCardBinding2 extends InfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes read in the private constructor, for example
        // detailDivider lands in slot 1 and is passed as the divider argument; slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.detailDivider, 1);
        sViewsWithIds.put(R.id.detailHeader, 2);
        sViewsWithIds.put(R.id.detailBackImage, 3);
        sViewsWithIds.put(R.id.detailTitle, 4);
        sViewsWithIds.put(R.id.detailSubtitle, 5);
        sViewsWithIds.put(R.id.detailContent, 6);
        sViewsWithIds.put(R.id.detailCloseImage, 7);
        sViewsWithIds.put(R.id.detailActionText, 8);
        sViewsWithIds.put(R.id.detailRecyclerView, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DetailCardBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Ten slots cover the root at 0 plus the nine ids at 1 to 9; sIncludes is null because the
        // layout includes nothing.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    private DetailCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        );
        // Removes the marker tag mapBindings used to find the root, then setRootTag stores this
        // binding on the view passed in.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs only after every view field is set; it sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, a pass only clears the flag, which turns
                // hasPendingBindings false.
                this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // The flag starts as all ones and the constructor's invalidateAll sets it to 1, so
                // this reports pending work from construction until the first executeBindings
                // pass.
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
        // Every variable id is reported as accepted though nothing is stored, so setting a
        // variable changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
