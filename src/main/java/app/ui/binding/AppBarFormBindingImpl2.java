/*
 * Concrete binding for the form screen. The public constructor runs mapBindings over the inflated
 * tree to fill a twelve-slot array, and the private constructor casts those slots into the
 * parent's fields and keeps the root CoordinatorLayout for itself. No variables are bound. As a
 * result the rebind cycle is a single flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public class AppBarFormBindingImpl2 extends AppBarFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_MAP;

    static {

        VIEW_MAP = new SparseIntArray();

        // Slot numbers here must match the indexes read in the private constructor; a change on
        // one side alone hands a field the wrong view or fails the cast.
        VIEW_MAP.put(R.id.app_bar, 1);
        VIEW_MAP.put(R.id.toolbar, 2);

        VIEW_MAP.put(R.id.scroll_view, 3);

        VIEW_MAP.put(R.id.content_layout, 4);

        VIEW_MAP.put(R.id.title_text, 5);
        VIEW_MAP.put(R.id.subtitle_text, 6);

        VIEW_MAP.put(R.id.name_field, 7);

        VIEW_MAP.put(R.id.button_layout, 8);

        VIEW_MAP.put(R.id.save_button, 9);
        VIEW_MAP.put(R.id.cancel_button, 10);

        VIEW_MAP.put(R.id.progress_bar, 11);
    }

    /**
     * Holds -1 until the first executeBindings, so the binding counts as pending right after
     * construction.
     */
    private long dirtyFlags = -1;

    /**
     * The root view in slot 0; it has no public field in the parent class.
     */
    private final CoordinatorLayout containerLayout;

    public AppBarFormBindingImpl2(DataBindingComponent component, View root) {
        // Twelve slots cover the root at 0 and the ids mapped to 1 through 11.
        this(
            component, root, mapBindings(component, root, 12, INCLUDES, VIEW_MAP)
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

    private AppBarFormBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
        // emptyLayout receives slot 8, the view with id button_layout, while contentLayout
        // receives slot 4 from content_layout.
        super(component, root, 0,
            (AppBarLayout) bindings[1],
            (MaterialButton) bindings[10],
            (MaterialButton) bindings[9],
            (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[8],
            (CustomTextField) bindings[7],
            (NestedScrollView) bindings[3],
            (ProgressBar) bindings[11],
            (Toolbar) bindings[2],
            (FontTextView) bindings[5],
            (FontTextView) bindings[6]
        );
        containerLayout = (CoordinatorLayout) bindings[0];
        // The root's layout tag is no longer needed once mapBindings has run, so it is cleared.
        containerLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);

        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
