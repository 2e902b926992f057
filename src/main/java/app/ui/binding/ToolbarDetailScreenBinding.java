/*
 * Fills ToolbarDetailBinding from a ConstraintLayout root holding a toolbar, an inner layout and
 * thirty text views. A static table maps thirty-two view ids to slots 1 to 32, and mapBindings
 * collects them with the root into a 33-slot array. The private constructor reorders the slots
 * into the superclass parameter order and keeps slot 0 itself. A single dirty flag records pending
 * rebinds, since the layout has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ToolbarDetailScreenBinding extends ToolbarDetailBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot order differs from field order: labelTwentySix and labelTwentySeven take slots 3 and 4,
     * but labelOne to labelTwentyFive take 8 to 32, so labelN for N up to 25 sits in slot N plus
     * 7, for example labelTen in slot 17.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits set until construction calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout11;

    static {
        viewIdIndex.put(R.id.detailToolbar, 1);
        viewIdIndex.put(R.id.rootLayout, 2);
        viewIdIndex.put(R.id.labelTwentySix, 3);
        viewIdIndex.put(R.id.labelTwentySeven, 4);
        viewIdIndex.put(R.id.detailTitleText, 5);
        viewIdIndex.put(R.id.detailSubtitleText, 6);
        viewIdIndex.put(R.id.captionText, 7);
        viewIdIndex.put(R.id.labelOne, 8);
        viewIdIndex.put(R.id.labelTwo, 9);
        viewIdIndex.put(R.id.labelThree, 10);
        viewIdIndex.put(R.id.labelFour, 11);
        viewIdIndex.put(R.id.labelFive, 12);
        viewIdIndex.put(R.id.labelSix, 13);
        viewIdIndex.put(R.id.labelSeven, 14);
        viewIdIndex.put(R.id.labelEight, 15);
        viewIdIndex.put(R.id.labelNine, 16);
        viewIdIndex.put(R.id.labelTen, 17);
        viewIdIndex.put(R.id.labelEleven, 18);
        viewIdIndex.put(R.id.labelTwelve, 19);
        viewIdIndex.put(R.id.labelThirteen, 20);
        viewIdIndex.put(R.id.labelFourteen, 21);
        viewIdIndex.put(R.id.labelFifteen, 22);
        viewIdIndex.put(R.id.labelSixteen, 23);
        viewIdIndex.put(R.id.labelSeventeen, 24);
        viewIdIndex.put(R.id.labelEighteen, 25);
        viewIdIndex.put(R.id.labelNineteen, 26);
        viewIdIndex.put(R.id.labelTwenty, 27);
        viewIdIndex.put(R.id.labelTwentyOne, 28);
        viewIdIndex.put(R.id.labelTwentyTwo, 29);
        viewIdIndex.put(R.id.labelTwentyThree, 30);
        viewIdIndex.put(R.id.labelTwentyFour, 31);
        viewIdIndex.put(R.id.labelTwentyFive, 32);
    }

    public ToolbarDetailScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: the root plus thirty-two mapped ids; an id absent from the tree
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; nothing is bound.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings outside the lock.
        this.requestRebind();
    }

    private ToolbarDetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first as rootLayout and slot 1 second as toolbar, then slots 5 to 32 in
        // order, and slots 3 and 4 last for labelTwentySix and labelTwentySeven; adding an id
        // means changing both the table and this list.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (Toolbar) bindings[1],
                (FontTextView) bindings[5],
                (FontTextView) bindings[6],
                (FontTextView) bindings[7],
                (FontTextView) bindings[8],
                (FontTextView) bindings[9],
                (FontTextView) bindings[10],
                (FontTextView) bindings[11],
                (FontTextView) bindings[12],
                (FontTextView) bindings[13],
                (FontTextView) bindings[14],
                (FontTextView) bindings[15],
                (FontTextView) bindings[16],
                (FontTextView) bindings[17],
                (FontTextView) bindings[18],
                (FontTextView) bindings[19],
                (FontTextView) bindings[20],
                (FontTextView) bindings[21],
                (FontTextView) bindings[22],
                (FontTextView) bindings[23],
                (FontTextView) bindings[24],
                (FontTextView) bindings[25],
                (FontTextView) bindings[26],
                (FontTextView) bindings[27],
                (FontTextView) bindings[28],
                (FontTextView) bindings[29],
                (FontTextView) bindings[30],
                (FontTextView) bindings[31],
                (FontTextView) bindings[32],
                (FontTextView) bindings[3],
                (FontTextView) bindings[4]);

        this.rootLayout11 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the outer root.
        this.rootLayout11.setTag(null);
        // Registers the binding on the root view for later lookups.
        this.setRootTag(root);
        // Leaves the binding marked pending after construction.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }
}
