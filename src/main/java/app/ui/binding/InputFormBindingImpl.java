/*
 * Maps the input form's inflated views to the fields declared by InputFormBinding. The layout has
 * no variables, so the only binding state is a dirty flag. mapBindings fills a nine-slot array
 * from viewIdIndex. The private constructor passes slots 1 to 8 to the superclass in its parameter
 * order and keeps slot 0 as the root ConstraintLayout. invalidateAll then schedules the first
 * rebind, which has nothing to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class InputFormBindingImpl extends InputFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        // Slot numbers do not follow field order: inputFormFirstField is slot 6, while the second
        // and third fields are slots 4 and 5.
        viewIdIndex.put(R.id.inputFormIcon, 1);
        viewIdIndex.put(R.id.inputFormSubtitle, 2);
        viewIdIndex.put(R.id.inputFormTitle, 3);
        viewIdIndex.put(R.id.inputFormSecondField, 4);
        viewIdIndex.put(R.id.inputFormThirdField, 5);
        viewIdIndex.put(R.id.inputFormFirstField, 6);
        viewIdIndex.put(R.id.inputFormSubmitButton, 7);
        viewIdIndex.put(R.id.inputFormProgress, 8);
    }

    public InputFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 covers the root in slot 0 plus the eight id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, InputFormBindingImpl.includes, InputFormBindingImpl.viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            // requestRebind schedules that run.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private InputFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Trace: firstField receives array[6], the view with id inputFormFirstField, and
        // submitButton receives array[7]. If viewIdIndex changes without these indexes, fields get
        // the wrong views or a cast fails.
        super(bindingComponent, root, 0, (MaterialButton) array[7], (CustomTextField) array[6], (CustomTextField) array[4], (CustomTextField) array[5], (AppCompatImageView) array[1], (ProgressBar) array[8], (FontTextView) array[3], (FontTextView) array[2]);
        // Every bit is set here until invalidateAll, two lines below, replaces the value with 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        // setRootTag links the root view back to this binding. It runs before invalidateAll, so
        // the binding is fully wired when the first rebind is requested.
        this.setRootTag(root);
        this.invalidateAll();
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
