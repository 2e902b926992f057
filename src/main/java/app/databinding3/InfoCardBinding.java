/*
 * Declares the nine view references shared by card-style bindings such as DetailCardBinding2,
 * which fills them from its mapBindings array. The class has no inflate methods and no binding
 * logic of its own. It only keeps the views handed to its constructor so callers can reach them
 * through the public final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class InfoCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView actionText;

    /**
     * Subclasses must pass arguments in this fixed order; backImage and closeImage share a type,
     * as do the two layouts and the three text views, so a swapped pair still compiles.
     */
    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backImage, AppCompatImageView closeImage,
        ConstraintLayout headerLayout, ConstraintLayout contentLayout, View divider,
        RecyclerView recyclerView, FontTextView titleText, FontTextView subtitleText,
        FontTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
