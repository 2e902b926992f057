/*
 * Holds final, typed references to the views of a card layout: a root ConstraintLayout, five image
 * views and one FontTextView caption. The abstract class only stores what its constructor
 * receives, after passing the binding component, root view and local field count to
 * ViewDataBinding; a subclass finds the views and hands them in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final FontTextView titleText;

    /**
     * Views arrive already cast, in this parameter order; CardItemBindingImpl depends on it, for
     * example imageOne receives slot 5, R.id.iv_card_one.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , AppCompatImageView imageOne
        , AppCompatImageView imageTwo
        , AppCompatImageView imageThree
        , AppCompatImageView imageFour
        , AppCompatImageView imageFive
        , FontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.titleText = titleText;
    }

}
