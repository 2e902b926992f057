/*
 * Turns an 11-slot view array for the search bar into the parent's fields: slot 0 is the root,
 * exposed as suggestionLayout, and slots 1 to 10 come from the id table. There are no includes,
 * variables or observed fields, so the state is one dirty bit under this object's lock and a bind
 * pass only clears it. When another binding registers this one as contained, that binding's pass
 * runs it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SearchBarBindingImpl extends SearchBarBinding {

	private long dirtyFlags = -1;
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.searchBarShimmer, 1);
		viewIdsByKey.put(R.id.searchBarSuggestionSubtitle, 2);
		viewIdsByKey.put(R.id.searchBarLeadingIcon, 3);
		viewIdsByKey.put(R.id.searchBarLayout, 4);
		viewIdsByKey.put(R.id.searchBarSuggestionTitle, 5);
		viewIdsByKey.put(R.id.searchBarInput, 6);
		viewIdsByKey.put(R.id.searchBarClearIcon, 7);
		viewIdsByKey.put(R.id.searchBarTrailingIcon, 8);
		viewIdsByKey.put(R.id.searchBarActionButton, 9);
		viewIdsByKey.put(R.id.searchBarEmptyGroup, 10);
	}

	public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eleven slots: the root plus ten mapped ids; an id absent from the layout leaves its
		// field null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdsByKey));
	}

	private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// suggestionLayout is the root at slot 0, while searchLayout is slot 4 (id
		// searchBarLayout); the three icons are slots 3, 8 and 7 in parameter order.
		super(bindingComponent, root, 0, (MaterialButton) bindings[9], (ConstraintLayout) bindings[4],
			(ShimmerFrameLayout) bindings[1], (FontEditText) bindings[6], (Group) bindings[10],
			(AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8],
			(AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (FontTextView) bindings[5],
			(FontTextView) bindings[2]);

		// suggestionLayout is the root, so this clears the root's tag.
		suggestionLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the full-invalidation bit because the local field count is 0.
			dirtyFlags = 1;
		}
		// Schedules the pass; once this binding is contained by another, the base class forwards
		// the request to that binding.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// There are no nested bindings to consult.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to bind, so clearing the bit is the whole pass.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every id returns true; no variable is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observed fields to report changes.
		return false;
	}
}
