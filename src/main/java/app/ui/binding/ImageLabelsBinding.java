/*
 * Wires a ConstraintLayout root, an icon and three text views into ImageTitleBinding. mapBindings
 * fills a five-slot array: slot 0 for the root and slots 1 to 4 from the static id table. The
 * private constructor passes slots 4, 3, 2 and 1 in that order to the parent. The layout has no
 * variables, so the rebind cycle only moves dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ImageLabelsBinding extends ImageTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private long dirtyFlags = -1;

    public ImageLabelsBinding(@NonNull DataBindingComponent setter, @NonNull View view) {
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 5, includes, viewIndexById));
    }

    private ImageLabelsBinding(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        // The reverse order fits the parent parameters: slot 4 (labelsIcon) becomes icon, slot 3
        // primaryText, slot 2 secondaryText and slot 1 tertiaryText.
        super(setter, view, 0
                , (AppCompatImageView) bindings[4]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // These indices are tied to the casts above; giving labelsIcon a number other than 4 would
        // hand a text view to the AppCompatImageView cast and fail.
        viewIndexById.put(R.id.labelsTertiaryText, 1);
        viewIndexById.put(R.id.labelsSecondaryText, 2);
        viewIndexById.put(R.id.labelsPrimaryText, 3);
        viewIndexById.put(R.id.labelsIcon, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
