/*
 * Keeps the container, list and title views of a screen as final fields, so a concrete binding
 * that has already found them passes them once through the constructor and callers then read them
 * directly.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ConstraintRecyclerBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final FontTextView titleText;

    protected ConstraintRecyclerBindingBase(Object o, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, FontTextView titleText) {
        super(o, view, i);
        container = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
