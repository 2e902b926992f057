/*
 * Binds a long form screen under a RelativeLayout root, handing twenty-six views from the id table
 * to SwitchFormBinding. mapBindings fills a 27-slot array in which slot 0 is the root and slots 1
 * to 26 follow the id table. The private constructor casts each slot to the type the superclass
 * constructor declares and then calls invalidateAll to queue a first rebind. As the class stores
 * no variables and registers no observable fields, executeBindings has nothing to do beyond
 * clearing the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class FormScreenBinding extends SwitchFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 1 to 26 here. If an id's slot and the cast used for it in the
        // constructor disagree, construction fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.form_scroll, 3);
        sViewsWithIds.put(R.id.form_content_layout, 4);
        sViewsWithIds.put(R.id.form_top_layout, 5);
        sViewsWithIds.put(R.id.form_header_frame, 6);
        sViewsWithIds.put(R.id.form_header_image, 7);
        sViewsWithIds.put(R.id.form_title_text, 8);
        sViewsWithIds.put(R.id.form_subtitle_text, 9);
        sViewsWithIds.put(R.id.form_info_layout, 10);
        sViewsWithIds.put(R.id.form_info_icon, 11);
        sViewsWithIds.put(R.id.form_info_title_text, 12);
        sViewsWithIds.put(R.id.form_info_body_text, 13);
        sViewsWithIds.put(R.id.form_info_note_text, 14);
        sViewsWithIds.put(R.id.form_fields_label, 15);
        sViewsWithIds.put(R.id.form_field_top, 16);
        sViewsWithIds.put(R.id.form_field_upper, 17);
        sViewsWithIds.put(R.id.form_field_middle, 18);
        sViewsWithIds.put(R.id.form_check_box, 19);
        sViewsWithIds.put(R.id.form_check_label, 20);
        sViewsWithIds.put(R.id.form_field_lower, 21);
        sViewsWithIds.put(R.id.form_switch_label, 22);
        sViewsWithIds.put(R.id.form_switch, 23);
        sViewsWithIds.put(R.id.form_field_bottom, 24);
        sViewsWithIds.put(R.id.submit_button, 25);
        sViewsWithIds.put(R.id.form_progress, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FormScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in SwitchFormBinding's parameter order, so slots are read out of order. The
        // five CustomTextField arguments take slots 24, 18, 16, 21 and 17, which are
        // form_field_bottom, form_field_middle, form_field_top, form_field_lower and
        // form_field_upper.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[24]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[18]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[16]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[21]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[20]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[22]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            );
        // Slot 0 is the root RelativeLayout. It is kept privately and not passed to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is 0x1 rather than all ones because any nonzero value marks pending
                // work, and executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when writing
            // the flag, so a write made on another thread is seen here.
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
        // Every variable id is accepted and reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, because with a local field count of 0 no
        // observable is tracked.
        return false;
    }
}
