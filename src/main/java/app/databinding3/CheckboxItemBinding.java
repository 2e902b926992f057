/*
 * Checkbox row binding: it finds eleven views by id plus the root, passes them to the
 * CheckboxSectionBinding constructor, and tags the root so the binding can be found from the view.
 * It has no variables, so a rebind only clears a dirty flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class CheckboxItemBinding extends CheckboxSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices start at 1 because slot 0 of the bindings array holds the tagged root view,
        // which is why the array is sized 12 to cover slots 0 through 11.
        viewIdMap.put(R.id.itemNameText, 1);
        viewIdMap.put(R.id.itemNoteText, 2);
        viewIdMap.put(R.id.itemDescriptionText, 3);
        viewIdMap.put(R.id.itemLabelText, 4);
        viewIdMap.put(R.id.itemStatusText, 5);
        viewIdMap.put(R.id.itemCheckContainer, 6);
        viewIdMap.put(R.id.itemCheckBox, 7);
        viewIdMap.put(R.id.itemDetailsLayout, 8);
        viewIdMap.put(R.id.itemValueText, 9);
        viewIdMap.put(R.id.itemPriceText, 10);
        viewIdMap.put(R.id.itemDateText, 11);
    }

    public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills the 12-slot array; an id
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, bindings[7] is itemCheckBox and
        // bindings[6] is itemCheckContainer, matching the parent's first two parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
        this.bottomLayout.setTag(null);
        // setRootTag stores this binding in the root view's tag, so
        // DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * the first executeBindings.
     */
    private long dirtyFlags = -1L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id without storing it and reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
