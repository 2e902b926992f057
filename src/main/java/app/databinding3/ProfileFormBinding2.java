package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a large form layout; the root is index 0, and every other view is reached through
 * the id map.
 */
public class ProfileFormBinding2 extends RegisterFormBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Each index from 1 to 38 must line up with a cast in the private constructor; 39 slots
		// are passed to mapBindings, including the root.
		sViewsWithIds = new android.util.SparseIntArray();
		
		sViewsWithIds.put(app.res.ViewIds.coordinatorLayout, 1);
		sViewsWithIds.put(app.res.ViewIds.nestedScrollView, 2);
		sViewsWithIds.put(app.res.ViewIds.headerLayout, 3);
		sViewsWithIds.put(app.res.ViewIds.backIcon, 4);
		sViewsWithIds.put(app.res.ViewIds.headerTitle, 5);
		sViewsWithIds.put(app.res.ViewIds.headerSubtitle, 6);
		sViewsWithIds.put(app.res.ViewIds.headerImage, 7);
		sViewsWithIds.put(app.res.ViewIds.infoLayout, 8);
		sViewsWithIds.put(app.res.ViewIds.detailLayout, 9);
		sViewsWithIds.put(app.res.ViewIds.detailContainer, 10);
		sViewsWithIds.put(app.res.ViewIds.detailTitle, 11);
		sViewsWithIds.put(app.res.ViewIds.infoText, 12);
		sViewsWithIds.put(app.res.ViewIds.infoIcon, 13);
		sViewsWithIds.put(app.res.ViewIds.infoLabel, 14);
		sViewsWithIds.put(app.res.ViewIds.infoDivider, 15);
		sViewsWithIds.put(app.res.ViewIds.mainInput, 16);
		sViewsWithIds.put(app.res.ViewIds.selectButton, 17);
		sViewsWithIds.put(app.res.ViewIds.primaryInput, 18);
		sViewsWithIds.put(app.res.ViewIds.optionCheckBox, 19);
		sViewsWithIds.put(app.res.ViewIds.optionLabel, 20);
		sViewsWithIds.put(app.res.ViewIds.amountLayout, 21);
		sViewsWithIds.put(app.res.ViewIds.amountInput, 22);
		sViewsWithIds.put(app.res.ViewIds.amountLabel, 23);
		sViewsWithIds.put(app.res.ViewIds.secondaryInput, 24);
		sViewsWithIds.put(app.res.ViewIds.secondaryLabel, 25);
		sViewsWithIds.put(app.res.ViewIds.extraInput, 26);
		sViewsWithIds.put(app.res.ViewIds.detailInput, 27);
		sViewsWithIds.put(app.res.ViewIds.remarkInput, 28);
		sViewsWithIds.put(app.res.ViewIds.noteInput, 29);
		sViewsWithIds.put(app.res.ViewIds.noteLabel, 30);
		sViewsWithIds.put(app.res.ViewIds.confirmCheckBox, 31);
		sViewsWithIds.put(app.res.ViewIds.confirmLabel, 32);
		sViewsWithIds.put(app.res.ViewIds.appBarLayout, 33);
		sViewsWithIds.put(app.res.ViewIds.toolbar, 34);
		sViewsWithIds.put(app.res.ViewIds.toolbarShadow, 35);
		sViewsWithIds.put(app.res.ViewIds.bottomLayout, 36);
		sViewsWithIds.put(app.res.ViewIds.saveButton, 37);
		sViewsWithIds.put(app.res.ViewIds.progressBar, 38);
	}
	
	/**
	 * Starts all bits set, so p() reports true until i() runs.
	 */
	private long mDirtyFlags = -1;
	
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	public ProfileFormBinding2(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// 39 is one more than the highest mapped index (38), since index 0 is reserved for the
		// root.
		this(context, view, ViewDataBinding.mapBindings(context, view, 39, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void i() {
		synchronized (this) {
			
			mDirtyFlags = 0;
			
		}
	}
	
	@Override
	public boolean p() {
		synchronized (this) {
			
			// Any nonzero value, including -1, means a rebind is still pending.
			if (mDirtyFlags == 0) {
				return false;
			}
			return true;
			
		}
	}
	
	@Override
	public void r() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		x();
	}
	
	
	private ProfileFormBinding2(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// Arguments go in the parent's parameter order, so the indices jump around; each cast type
		// must match the view at that index.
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
		
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the root's tag on its own view object frees it from the layout tag mapBindings
		// used.
		rootLayout.setTag(null);

		setRootTag(view);
		// The binding is marked dirty only at the end, after every field is assigned.
		r();
	}
}
