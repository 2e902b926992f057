/*
 * Abstract holder for a screen with two icons, a title and a subtitle, an avatar image, a
 * RecyclerView and one more text view, each kept as a public final reference. Subclasses hand the
 * views to the constructor, and inflate returns the library-created binding cast to this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconPrimary;

    @NonNull
    public final AppCompatImageView iconSecondary;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final FontTextView emptyText;

    /**
     * Parameters begin with the two icons and then the texts, which differs from the field order,
     * so subclass calls must follow this list, not the declarations.
     */
    protected ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconPrimary, AppCompatImageView iconSecondary, FontTextView titleText,
            FontTextView subtitleText, AppCompatImageView avatarImage, RecyclerView itemList,
            FontTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Both overloads end in the four-argument form, which names the layout to inflate; the
        // value returned by the lookup above is discarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_solrelix,
                root, attachToRoot, bindingComponent);
    }
}
