package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Binding for a list item with a title, a count and a RecyclerView.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FontTextView titleText;
    public final FontTextView countText;

    /**
     * The subclass passes the three views in this parameter order.
     */
    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FontTextView titleText
        , FontTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

	/**
     * @param inflater The LayoutInflater used to inflat the binding
     * @param root A ViewGroup that will be the parent.  Used to properly inflate the
     * layout_width and layout_height of the inflated view.
     * @param attachToRoot True to attach the inflated view to the root ViewGroup, false otherwise.
     * @return The new ItemListBinding
     */
    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The default component is discarded; null is passed on.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

	
    public static ItemListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the view is added to root; the binding is returned either way.
        return (ItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categorical_voucher_list_item, root, attachToRoot, component);
    }
}
