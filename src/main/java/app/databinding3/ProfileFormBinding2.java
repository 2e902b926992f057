/*
 * Binds a long form layout whose 39 views fill slots 0 to 38: a ConstraintLayout root found by tag
 * plus 38 id-mapped views passed to the RegisterFormBinding constructor. It holds no variables or
 * observed fields, so executeBindings only clears mDirtyFlags. Construction maps the views, tags
 * the root and calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * hasPendingBindings reports true until that rebind has run.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileFormBinding2 extends RegisterFormBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Maps the 38 view ids to slots 1 through 38 in layout order, leaving slot 0 for the
		// tagged root.
		sViewsWithIds = new android.util.SparseIntArray();
		
		sViewsWithIds.put(R.id.coordinatorLayout, 1);
		sViewsWithIds.put(R.id.nestedScrollView, 2);
		sViewsWithIds.put(R.id.headerLayout, 3);
		sViewsWithIds.put(R.id.backIcon, 4);
		sViewsWithIds.put(R.id.headerTitle, 5);
		sViewsWithIds.put(R.id.headerSubtitle, 6);
		sViewsWithIds.put(R.id.headerImage, 7);
		sViewsWithIds.put(R.id.infoLayout, 8);
		sViewsWithIds.put(R.id.detailLayout, 9);
		sViewsWithIds.put(R.id.detailContainer, 10);
		sViewsWithIds.put(R.id.detailTitle, 11);
		sViewsWithIds.put(R.id.infoText, 12);
		sViewsWithIds.put(R.id.infoIcon, 13);
		sViewsWithIds.put(R.id.infoLabel, 14);
		sViewsWithIds.put(R.id.infoDivider, 15);
		sViewsWithIds.put(R.id.mainInput, 16);
		sViewsWithIds.put(R.id.selectButton, 17);
		sViewsWithIds.put(R.id.primaryInput, 18);
		sViewsWithIds.put(R.id.optionCheckBox, 19);
		sViewsWithIds.put(R.id.optionLabel, 20);
		sViewsWithIds.put(R.id.amountLayout, 21);
		sViewsWithIds.put(R.id.amountInput, 22);
		sViewsWithIds.put(R.id.amountLabel, 23);
		sViewsWithIds.put(R.id.secondaryInput, 24);
		sViewsWithIds.put(R.id.secondaryLabel, 25);
		sViewsWithIds.put(R.id.extraInput, 26);
		sViewsWithIds.put(R.id.detailInput, 27);
		sViewsWithIds.put(R.id.remarkInput, 28);
		sViewsWithIds.put(R.id.noteInput, 29);
		sViewsWithIds.put(R.id.noteLabel, 30);
		sViewsWithIds.put(R.id.confirmCheckBox, 31);
		sViewsWithIds.put(R.id.confirmLabel, 32);
		sViewsWithIds.put(R.id.appBarLayout, 33);
		sViewsWithIds.put(R.id.toolbar, 34);
		sViewsWithIds.put(R.id.toolbarShadow, 35);
		sViewsWithIds.put(R.id.bottomLayout, 36);
		sViewsWithIds.put(R.id.saveButton, 37);
		sViewsWithIds.put(R.id.progressBar, 38);
	}
	
	/**
	 * Starts all bits set, so hasPendingBindings() reports true until i() runs.
	 */
	private long mDirtyFlags = -1;
	
	/**
	 * The tagged root view at slot 0, kept here rather than passed to the superclass.
	 */
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	public ProfileFormBinding2(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// 39 slots cover the root at index 0 plus the 38 id-mapped views at 1 through 38.
		this(context, view, ViewDataBinding.mapBindings(context, view, 39, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void executeBindings() {
		// Clears the flag under the lock; with no variables there are no view values to apply.
		synchronized (this) {
			
			mDirtyFlags = 0;
			
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock the setters use, so a concurrent invalidateAll is
		// either fully seen or not seen.
		synchronized (this) {
			
			if (mDirtyFlags == 0) {
				return false;
			}
			return true;
			
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value means pending; requestRebind schedules executeBindings, which
			// sets the flag back to 0.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	
	private ProfileFormBinding2(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// Each of slots 1 through 38 is passed exactly once, in the superclass's parameter order
		// rather than index order: slot 35 comes first and slot 15 last. Every cast must match the
		// view type at its slot; for example slot 22 must be a CurrencyFontEditText, or a
		// ClassCastException is thrown.
		super(context, view, 0, (android.view.View) bindings[35],
			(com.google.android.material.appbar.AppBarLayout) bindings[33],
			(androidx.appcompat.widget.AppCompatImageView) bindings[7],
			(androidx.appcompat.widget.AppCompatImageView) bindings[13],
			(androidx.appcompat.widget.AppCompatImageView) bindings[4],
			(com.google.android.material.button.MaterialButton) bindings[17],
			(id.evdabex.aca.common.utils.CircularProgressButton) bindings[37],
			(androidx.appcompat.widget.AppCompatCheckBox) bindings[19],
			(androidx.appcompat.widget.AppCompatCheckBox) bindings[31],
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
			(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[18],
			(id.evdabex.aca.common.utils.ui.CurrencyFontEditText) bindings[22],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[26],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[29],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[27],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[24],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[28],
			(id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[16],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[5],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[6],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[14],
			(android.widget.LinearLayout) bindings[10],
			(androidx.core.widget.NestedScrollView) bindings[2],
			(android.widget.ProgressBar) bindings[38],
			(com.google.android.material.textfield.TextInputLayout) bindings[21],
			(androidx.appcompat.widget.Toolbar) bindings[34],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[12],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[20],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[25],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[30],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[23],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[11],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[32],
			(android.view.View) bindings[15]
		);
		
		// Slot 0 was located by tag; its tag is reset to null after mapping.
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		// Tags the root view with this binding so DataBindingUtil.getBinding can return it;
		// invalidateAll then runs last, once every field is assigned.
		setRootTag(view);
		invalidateAll();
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
