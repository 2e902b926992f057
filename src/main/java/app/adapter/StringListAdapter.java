/*
 * Lists strings, each in an ItemTitleBinding row, with the list held by an AsyncListDiffer that
 * uses StringDiffCallback. submitList hands a copy to the differ, which diffs it and updates this
 * adapter. The caller's ListListener is registered only while the adapter is attached to a
 * RecyclerView, so it hears about committed lists only during that span. Each row wires two
 * actions: the end drawable reports onItemClick through StringDrawableClickListener, and the plain
 * click listener on the same text view reports onItemDelete.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ItemTitleBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {



    private final StringClickListener listener;

    private final AsyncListDiffer.ListListener<String> listListener;

    private final StringDiffCallback diffCallback = new StringDiffCallback();

    private final AsyncListDiffer<String> differ = new AsyncListDiffer(this, diffCallback);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView){
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);

        // Paired with the removal in onDetachedFromRecyclerView, so each attach adds one
        // registration and each detach takes it away.
        differ.addListListener(listListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView){
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        differ.removeListListener(listListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public final void submitList(List<String> newData){
        Intrinsics.checkNotNullParameter(newData, "newData");
        // Copied so that later edits to newData do not change the list the differ compares
        // against.
        differ.submitList(CollectionsKt.toList((Iterable) newData));
    }

    public StringListAdapter(StringClickListener listener, AsyncListDiffer.ListListener<String> listListener){
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(listListener, "listListener");
        this.listener = listener;
        this.listListener = listListener;
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        return StringViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount(){
        return differ.getCurrentList().size();
    }

    public void onBindItem(StringViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        String data = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(data);
        holder.bind(data, listener);
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position){
        onBindItem(holder, position);
    }

    public final static class StringViewHolder extends RecyclerView.ViewHolder{

        private final ItemTitleBinding binding;

        public final static class StringViewHolderFactory{

            private StringViewHolderFactory(){}

            public final StringViewHolder create(ViewGroup parent){
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemTitleBinding binding = ItemTitleBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                return new StringViewHolder(binding);

            }

        }

        private StringViewHolder(ItemTitleBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(String awb, StringClickListener listener){
            Intrinsics.checkNotNullParameter(awb, "awb");
            Intrinsics.checkNotNullParameter(listener, "listener");
            binding.titleText.setText(awb);
            // A new drawable listener is built on every bind, capturing this row's string.
            binding.titleText.setDrawableClickListener(new StringDrawableClickListener(listener, awb));

            binding.titleText.setOnClickListener(v -> {
                onClick(listener, awb, v);
            });
        }

        public final static StringViewHolderFactory FACTORY = new StringViewHolderFactory();

        /**
         * A tap on the text body reports a delete, not a click; item clicks come only from the end
         * drawable.
         */
        private static final void onClick(StringClickListener listener, String awb, View v){
            listener.onItemDelete(awb);
        }

    }

    public interface StringClickListener{

        public abstract void onItemClick(String awb);

        public abstract void onItemDelete(String awb);

    }


}
