/*
 * Binds a form screen inside a CoordinatorLayout, resolving fifteen ids and passing the resulting
 * views to FormBinding3. mapBindings fills a sixteen-slot array with the root in slot 0. The
 * private constructor casts each slot to its FormBinding3 parameter type and then schedules the
 * first rebind. Because the class has no variables and registers no observable fields, each rebind
 * only resets the dirty flag.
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

public class CoordinatorFormBinding extends FormBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15. Slot 0 is the root CoordinatorLayout, which gives the
        // array size of 16 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.input_scroll, 3);
        sViewsWithIds.put(R.id.input_content_layout, 4);
        sViewsWithIds.put(R.id.input_header_layout, 5);
        sViewsWithIds.put(R.id.input_value_header_text, 6);
        sViewsWithIds.put(R.id.input_title_text, 7);
        sViewsWithIds.put(R.id.input_key_header_text, 8);
        sViewsWithIds.put(R.id.input_header_image, 9);
        sViewsWithIds.put(R.id.input_text_layout, 10);
        sViewsWithIds.put(R.id.input_edit_text, 11);
        sViewsWithIds.put(R.id.input_note_text, 12);
        sViewsWithIds.put(R.id.input_button_text, 13);
        sViewsWithIds.put(R.id.input_container_header, 14);
        sViewsWithIds.put(R.id.action_button, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public CoordinatorFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CoordinatorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in FormBinding3's field order, so slots are consumed out of sequence (1,
        // 15, 14, 4, 5, 11 and so on), with slot 6 (input_value_header_text) last. Each cast must
        // match the widget in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks the framework to schedule a rebind. hasPendingBindings
        // reports true until that rebind runs executeBindings.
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
            // Any nonzero value counts, so both the initial all-ones value and the 0x1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only the dirty flag is cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
