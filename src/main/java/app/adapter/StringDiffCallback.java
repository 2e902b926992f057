/*
 * DiffUtil callback for plain strings, where the identity test and the content test are both
 * string equality. An edited string is therefore seen as one row removed and another inserted,
 * never as a changed row. The Object overloads cast and delegate.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback {

    StringDiffCallback(){}

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem){
        return areContentsTheSame((String) oldItem, (String) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem){
        return areItemsTheSame((String) oldItem, (String) newItem);
    }

    public boolean areContentsTheSame(String oldItem, String newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(String oldItem, String newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
