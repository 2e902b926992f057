/*
 * Concrete binding for the web content layout. mapBindings fills a six-slot array, and the private
 * constructor passes the cast views to WebViewBinding and keeps the ConstraintLayout root in its
 * own container field. Only the dirty flag changes: invalidateAll sets it to 1 and executeBindings
 * sets it to 0.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class WebViewContainerBinding extends WebViewBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Five ids in slots 1 to 5; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iconImage, 1);
		sViewsWithIds.put(R.id.webTitle, 2);
		sViewsWithIds.put(R.id.webView, 3);
		sViewsWithIds.put(R.id.webSecondaryButton, 4);
		sViewsWithIds.put(R.id.webPrimaryButton, 5);
	}

	/**
	 * Set to -1 so hasPendingBindings() is true until i() clears the flags.
	 */
	private long mDirtyFlags = -1L;

	private final ConstraintLayout container;

	public WebViewContainerBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus five ids.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
		            sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (mDirtyFlags != 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Runs after the lock is released, so the scheduled executeBindings can acquire it.
		requestRebind();
	}

	private WebViewContainerBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// Slot mapping: webPrimaryButton (5), webSecondaryButton (4), iconImage (1), webTitle (2)
		// and webView (3), in the superclass's parameter order.
		super(bindingComponent, root, 0, (MaterialButton) bindings[5],
		      (MaterialButton) bindings[4], (AppCompatImageView) bindings[1],
		      (FontTextView) bindings[2], (WebView) bindings[3]);
		this.container = (ConstraintLayout) bindings[0];
		// The layout tag is cleared from the root before setRootTag stores this binding on it.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id, because there are no variable fields to set.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields exist, so no change is reported.
		return false;
	}
}
