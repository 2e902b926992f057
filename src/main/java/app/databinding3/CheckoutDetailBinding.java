/*
 * Concrete binding for a detail layout whose views are passed to OrderDetailBinding3, plus one
 * included layout with its own nested binding. The static tables describe the layout: includes
 * puts the error card layout inside slot 1 and its binding in slot 2, and viewIds maps the other
 * ids to slots 3 through 50, with slot 0 as the root. The private constructor registers
 * itemInclude as a contained binding. Each lifecycle method handles this binding's dirtyFlags and
 * then forwards to that child: executeBindings runs it, hasPendingBindings asks it and
 * invalidateAll invalidates it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CheckoutDetailBinding extends OrderDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so pending bindings are reported until the first executeBindings clears
     * them.
     */
    private long dirtyFlags = -1;

    static {
        // Sized for the same 51 slots that mapBindings is given below.
        includes = new ViewDataBinding.IncludedLayouts(51);
        // The error card layout is included into the LinearLayout bound at index 1.
        includes.setIncludes(1, new String[]{"service_type_error_card_layout"}, new int[]{2}, new int[]{R.layout.service_type_error_card_layout});

        // Indexes start at 3 because slots 0, 1 and 2 hold the root, the LinearLayout hosting the
        // include and the included binding. The last id takes slot 50, which gives 51 slots.
        viewIds.put(R.id.detailLayout1, 3);
        viewIds.put(R.id.detailText1, 4);
        viewIds.put(R.id.detailImage1, 5);
        viewIds.put(R.id.detailImage2, 6);
        viewIds.put(R.id.detailDivider, 7);
        viewIds.put(R.id.detailLayout2, 8);
        viewIds.put(R.id.detailText2, 9);
        viewIds.put(R.id.detailText3, 10);
        viewIds.put(R.id.detailText4, 11);
        viewIds.put(R.id.detailText5, 12);
        viewIds.put(R.id.detailText6, 13);
        viewIds.put(R.id.detailText7, 14);
        viewIds.put(R.id.detailText8, 15);
        viewIds.put(R.id.detailText9, 16);
        viewIds.put(R.id.detailLayout3, 17);
        viewIds.put(R.id.detailText10, 18);
        viewIds.put(R.id.detailLayout4, 19);
        viewIds.put(R.id.detailText11, 20);
        viewIds.put(R.id.detailText12, 21);
        viewIds.put(R.id.detailText13, 22);
        viewIds.put(R.id.detailText14, 23);
        viewIds.put(R.id.detailText15, 24);
        viewIds.put(R.id.detailText16, 25);
        viewIds.put(R.id.detailText17, 26);
        viewIds.put(R.id.detailText18, 27);
        viewIds.put(R.id.detailLayout5, 28);
        viewIds.put(R.id.detailCheckBox, 29);
        viewIds.put(R.id.detailText19, 30);
        viewIds.put(R.id.detailText20, 31);
        viewIds.put(R.id.detailWebView, 32);
        viewIds.put(R.id.detailText21, 33);
        viewIds.put(R.id.detailLayout6, 34);
        viewIds.put(R.id.detailText22, 35);
        viewIds.put(R.id.detailLayout7, 36);
        viewIds.put(R.id.detailImage3, 37);
        viewIds.put(R.id.detailText23, 38);
        viewIds.put(R.id.detailText24, 39);
        viewIds.put(R.id.detailText25, 40);
        viewIds.put(R.id.detailText26, 41);
        viewIds.put(R.id.detailLayout8, 42);
        viewIds.put(R.id.detailText27, 43);
        viewIds.put(R.id.detailText28, 44);
        viewIds.put(R.id.detailBarrier, 45);
        viewIds.put(R.id.detailText29, 46);
        viewIds.put(R.id.detailImage4, 47);
        viewIds.put(R.id.detailText30, 48);
        viewIds.put(R.id.detailText31, 49);
        viewIds.put(R.id.detailText32, 50);
    }

    public CheckoutDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        // Here mapBindings uses both tables. It creates a binding for the included layout found
        // under slot 1, stores it in slot 2 and puts views found by id into the remaining slots.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 51, includes, viewIds));

    }

    private CheckoutDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // The 1 is this binding's local field count, where the other bindings here pass 0.
        // Arguments follow OrderDetailBinding3's parameter order, so slot numbers jump around. The
        // cast on slot 2 relies on the included layout's binding being an ErrorCardBinding
        // subtype.
        super(dataBindingComponent, root, 1,
                (Barrier) data[45],
                (MaterialCheckBox) data[29],
                (ConstraintLayout) data[19],
                (ConstraintLayout) data[42],
                (ConstraintLayout) data[0],
                (ConstraintLayout) data[8],
                (ConstraintLayout) data[17],
                (ConstraintLayout) data[3],
                (ConstraintLayout) data[34],
                (ConstraintLayout) data[36],
                (ConstraintLayout) data[28],
                (ErrorCardBinding) data[2],
                (AppCompatImageView) data[6],
                (AppCompatImageView) data[5],
                (AppCompatImageView) data[37],
                (AppCompatImageView) data[47],
                (LinearLayout) data[1],
                (FontTextView) data[20],
                (FontTextView) data[9],
                (FontTextView) data[35],
                (FontTextView) data[24],
                (FontTextView) data[23],
                (FontTextView) data[31],
                (FontTextView) data[30],
                (FontTextView) data[22],
                (FontTextView) data[21],
                (FontTextView) data[18],
                (FontTextView) data[27],
                (FontTextView) data[26],
                (FontTextView) data[25],
                (FontTextView) data[41],
                (FontTextView) data[44],
                (FontTextView) data[4],
                (FontTextView) data[12],
                (FontTextView) data[13],
                (FontTextView) data[10],
                (FontTextView) data[16],
                (FontTextView) data[11],
                (FontTextView) data[15],
                (FontTextView) data[14],
                (FontTextView) data[43],
                (FontTextView) data[39],
                (FontTextView) data[40],
                (FontTextView) data[33],
                (FontTextView) data[38],
                (FontTextView) data[49],
                (FontTextView) data[50],
                (WebView) data[32],
                (FontTextView) data[46],
                (FontTextView) data[48],
                (View) data[7]);
        // Clears the inflation tags on these two views held by the superclass.
        this.sectionThree.setTag(null);
        // Makes this binding the container of itemInclude, so a requestRebind on the child is
        // routed through this binding.
        setContainedBinding(this.itemInclude);
        this.actionsLayout.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the child is already attached when invalidateAll
        // reaches it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding's flag is cleared first and the child's bindings run in the same pass,
            // so one rebind covers both layouts.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.itemInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flag is 0.
        if (this.itemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty for hasPendingBindings; this class uses 2.
            this.dirtyFlags = 2;
        }
        // Invalidating the child before requestRebind makes the next pass re-execute both
        // bindings. Otherwise a child with no changes of its own would be skipped.
        this.itemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and then discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Also returns false for the one declared local field, so a field change never triggers a
        // rebind here.
        return false;
    }
}
