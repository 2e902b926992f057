/*
 * Fills one Object array for the flag detail layout: a static id table assigns view ids to slots,
 * mapBindings fills the array from the inflated tree, and the private constructor casts each slot
 * into a parent-class field. A single dirtyFlags word, guarded by this object's lock, records
 * whether a bind pass is due. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. All three also forward to the two nested bindings, so they refresh in
 * the same pass.
 */
package app.binding;

import app.databinding2.AbstractRelativeFooterBinding;
import app.databinding2.RelativeTextContainerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class FlagDetailBindingImpl extends FlagDetailBinding {

	/**
	 * Starts at -1, all bits set, so the binding counts as pending even before the constructor
	 * calls invalidateAll.
	 */
	private long dirtyFlags = -1;
	/**
	 * Sized 11, like the bindings array passed to mapBindings below.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// Slot 0, the root view, hosts both includes; the first named layout is stored at slot 1
		// and the second at slot 2, each entry pairing a layout tag name with its resource id.
		includes.setIncludes(0, new String[]{"layout_flag_primary", "layout_flag_disable"}, new int[]{1, 2},
			new int[]{R.layout.layout_flag_primary, R.layout.layout_flag_disable});
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.flagDetailRoot, 3);
		viewIdsByKey.put(R.id.flagDetailContent, 4);
		viewIdsByKey.put(R.id.flagDetailFooter, 5);
		viewIdsByKey.put(R.id.flagDetailTitle, 6);
		viewIdsByKey.put(R.id.flagDetailHint, 7);
		viewIdsByKey.put(R.id.flagDetailSubtitle, 8);
		viewIdsByKey.put(R.id.flagDetailValue, 9);
		viewIdsByKey.put(R.id.flagDetailCaption, 10);
	}

	/**
	 * mapBindings walks the view tree under root once and returns an 11-element array: slot 0 is
	 * the root, slots 1 and 2 are the included bindings, and slots 3 to 10 are the views found by
	 * the ids in viewIdsByKey.
	 */
	public FlagDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdsByKey));
	}

	private FlagDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts fix the mapping: rootLayout is slot 3 (id flagDetailRoot), headerLayout is the
		// root at slot 0, flagPrimary is slot 2 and flagDisable is slot 1. A type that does not
		// match the inflated layout throws ClassCastException here. The 2 is the local field
		// count.
		super(bindingComponent, root, 2, (ConstraintLayout) bindings[3],
			(ConstraintLayout) bindings[0], (RelativeTextContainerBinding) bindings[2],
			(AbstractRelativeFooterBinding) bindings[1], (LinearLayout) bindings[4],
			(FontTextView) bindings[6], (FontTextView) bindings[8], (FontTextView) bindings[9],
			(FontTextView) bindings[10], (FontTextView) bindings[7], (FontTextView) bindings[5]);

		// Clears the plain view tag that mapBindings used to locate this view.
		headerLayout.setTag(null);
		// Registering each included binding as contained routes its rebind requests through this
		// binding instead of letting it schedule its own.
		setContainedBinding(flagPrimary);
		setContainedBinding(flagDisable);
		setRootTag(root);
		// Marks everything dirty and schedules the first bind, so the views are bound without an
		// explicit call.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 is 1 << 2: bits 0 and 1 belong to the two local fields counted in the constructor,
			// so the next bit records a full invalidation.
			dirtyFlags = 4;
		}
		// The nested bindings are invalidated too, so they also report pending work and rebind in
		// the same pass.
		flagDisable.invalidateAll();
		flagPrimary.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Only this binding's own flags are read under the lock; the nested checks below run
			// outside it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included layout counts as pending for the whole binding, so a
		// pass is not skipped while a child still needs one.
		if (flagDisable.hasPendingBindings()) {
			return true;
		}
		if (flagPrimary.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared before the children run, so a rebind requested during this pass sets the
			// flags again instead of being lost.
			dirtyFlags = 0;
		}
		// Binds the included layouts now, inside this pass, rather than leaving them to their own
		// scheduling.
		ViewDataBinding.executeBindingsOn(flagDisable);
		ViewDataBinding.executeBindingsOn(flagPrimary);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared; every id returns true and the value is ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is watched, so a field change never triggers a rebind.
		return false;
	}
}
