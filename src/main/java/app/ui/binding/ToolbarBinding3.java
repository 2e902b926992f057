/*
 * Holds an app bar, a toolbar, a button, an image view and a title text as public final fields,
 * set once by a subclass through the protected constructor. It has no inflate methods of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView imageButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;

    protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , MaterialButton button
        , AppCompatImageView imageButton
        , Toolbar toolbar
        , FontTextView titleText
    ) {
        // Passes root and localFieldCount to ViewDataBinding, then stores the five views in
        // parameter order. imageButton is an AppCompatImageView, not a button type.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
