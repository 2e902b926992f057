package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Binding for a title item with a root layout and two text views.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final FontTextView titleText;
    public final FontTextView subtitleText;

    /**
     * Field order matches the parameter order the subclass passes.
     */
    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , FontTextView titleText
        , FontTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

	/**
     * @param inflater The LayoutInflater used to inflat the binding
     * @param root A ViewGroup that will be the parent.  Used to properly inflate the
     * layout_width and layout_height of the inflated view.
     * @param attachToRoot True to attach the inflated view to the root ViewGroup, false otherwise.
     * @return The new ItemTitleBinding
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The default component is looked up and dropped; null goes on as the component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

	
    public static ItemTitleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null when attachToRoot is false; the parent is then used only when the
        // caller adds the view.
        return (ItemTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bank_list_item, root, attachToRoot, component);
    }
}
