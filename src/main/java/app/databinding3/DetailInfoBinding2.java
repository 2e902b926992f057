/*
 * Concrete CardInfoBinding that looks up six views by id plus the root and passes them to the
 * parent in its constructor order. It then marks itself as the root view's binding. With no
 * variables, invalidateAll only sets a dirty flag and requests a rebind, and executeBindings only
 * clears that flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class DetailInfoBinding2 extends CardInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets a fixed array slot here; slot 0 is reserved for the root, so the array has
        // 7 entries.
        viewIdMap.put(R.id.infoFooterText, 1);
        viewIdMap.put(R.id.infoIcon, 2);
        viewIdMap.put(R.id.infoSubtitleText, 3);
        viewIdMap.put(R.id.infoValueText, 4);
        viewIdMap.put(R.id.infoCaptionText, 5);
        viewIdMap.put(R.id.infoTitleText, 6);
    }

    public DetailInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private DetailInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes root, icon, title, subtitle, value, caption, footer, so it receives
        // bindings[0], [2] (infoIcon), [6] (infoTitleText), [3], [4], [5] and [1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
        );
        // root is the parent's field holding bindings[0]; its binding tag is cleared before
        // setRootTag stores this binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
