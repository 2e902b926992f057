/*
 * Abstract data-binding holder for a screen with an app bar, toolbar, card, text input, image,
 * list, button and two text views, each kept in a public final field so callers reach the views
 * without looking them up. A concrete subclass locates the views and hands them to the protected
 * constructor. The static inflate methods inflate activity_ecommerce_search_list and return the
 * binding the data binding runtime creates for it, typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;


public abstract class ActivityBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final MaterialCardView card;
    public final FontEditText input;
    public final ImageView image;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final FontTextView titleText;
    public final FontTextView subtitleText;




    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field slots from
     * it; CoordinatorOrderBinding passes 0. Each view argument is stored as given, so a null
     * passed in stays null in its field.
     */
    protected ActivityBaseBinding(
            Object bindingComponent,
            final View root,
            final int localFieldCount,

            final AppBarLayout appBar,
            final MaterialButton button,
            final ConstraintLayout topLayout,
            final ConstraintLayout bottomLayout,
            final MaterialCardView card,
            final FontEditText input,
            final ImageView image,
            final RecyclerView list,
            final Toolbar toolbar,
            final FontTextView titleText,
            final FontTextView subtitleText


    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.card = card;
        this.input = input;
        this.image = image;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }


    /**
     * Uses no binding component: null is passed on to inflateWithComponent.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }


    public static ActivityBaseBinding inflateWithComponent(
            LayoutInflater inflater, 
            Object bindingComponent
    ) {
        // No parent is given and attachToRoot is false, so the returned root is detached, and its
        // layout_ attributes take effect only once the caller attaches it, for example through
        // setContentView.
        return inflateInternal(inflater, R.layout.activity_ecommerce_search_list, null, false, bindingComponent);
    }

}
