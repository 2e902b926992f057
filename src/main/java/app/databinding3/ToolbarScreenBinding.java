/*
 * Concrete binding for a CoordinatorLayout screen with an app bar, toolbar, form fields, footer
 * and submit button, all found by view id and passed to AddressFormBinding's constructor. The
 * public constructor maps 22 slots, the root plus twenty-one ids. The private constructor casts
 * each slot into place, stores and tags the root, then calls invalidateAll to schedule the first
 * rebind. With no includes, variables or observed fields, executeBindings only clears dirtyFlags
 * and hasPendingBindings only reads them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ToolbarScreenBinding extends AddressFormBinding  {

    /**
     * There are no included layouts, so every view is reached through viewsWithIds or the root
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 21 in the order listed. Slot 0 is left for the root, which is why
        // mapBindings is sized 22.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.header_layout, 3);
        viewsWithIds.put(R.id.frame_container, 4);
        viewsWithIds.put(R.id.floating_button, 5);
        viewsWithIds.put(R.id.guideline, 6);
        viewsWithIds.put(R.id.header_image, 7);
        viewsWithIds.put(R.id.form_title_text, 8);
        viewsWithIds.put(R.id.content_layout, 9);
        viewsWithIds.put(R.id.form_subtitle_text, 10);
        viewsWithIds.put(R.id.separator, 11);
        viewsWithIds.put(R.id.form_layout, 12);
        viewsWithIds.put(R.id.input_layout, 13);
        viewsWithIds.put(R.id.input_field, 14);
        viewsWithIds.put(R.id.field_label_text, 15);
        viewsWithIds.put(R.id.field_hint_text, 16);
        viewsWithIds.put(R.id.bottom_layout, 17);
        viewsWithIds.put(R.id.footer_icon, 18);
        viewsWithIds.put(R.id.footer_text, 19);
        viewsWithIds.put(R.id.action_icon, 20);
        viewsWithIds.put(R.id.submit_button, 21);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    // pending-binding flags; everything is dirty until the first rebind
    private long dirtyFlags = -1L;

    public ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AddressFormBinding's parameter order, not slot order. For example,
        // bindings[21], the submit_button MaterialButton, is the second argument, and
        // bindings[14], input_field, is cast to FontEditText. A slot number changed above must be
        // changed here too.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontEditText) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[19]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // The root is the only view stored in this class itself.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 1 marks the binding as pending. With a local field count of 0, there are no
            // per-field bits below it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, so the call reports true though nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
