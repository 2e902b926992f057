/*
 * Lists FAQ questions, each optionally headed by its category, and hands the tapped entry's
 * question and answer to a FaqClickListener. submitList copies the list into an AsyncListDiffer,
 * which diffs it against the current list with FaqDiffCallback and updates the adapter. Binding
 * and counting read the differ's current list, and rows are built only through the view holder's
 * nested factory.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextItemBinding;

import id.evdabex.aca.interactor_customer.uimodel.Faq;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private final FaqAdapter.FaqDiffCallback diffCallback = new FaqAdapter.FaqDiffCallback();
    private final AsyncListDiffer<Faq> differ = new AsyncListDiffer<>(this, diffCallback);

    private final FaqClickListener listener;

    public FaqAdapter(FaqClickListener listener) {
        this.listener = listener;
    }

    public final void submitList(List list) {
        differ.submitList(CollectionsKt.toList(list));
    }

    public static final class FaqDiffCallback  extends DiffUtil.ItemCallback<Faq> {

        FaqDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Faq oldItem, Faq newItem) {

            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Faq oldItem, Faq newItem) {

            // Identity is the question text; entries matched this way are then compared in full by
            // areContentsTheSame.
            return Intrinsics.areEqual(oldItem.getQuestion(), newItem.getQuestion());
        }
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int listPosition) {

        Faq faq = differ.getCurrentList().get(listPosition);
        Intrinsics.checkNotNull(faq);

        holder.bind(faq, listener);
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return FaqViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {


        public static final FaqViewHolder.Factory factory = new FaqViewHolder.Factory();

        private final TwoTextItemBinding binding;

        public final void bind(Faq faq, FaqClickListener listener) {

            // Both branches set visibility because rows are recycled, so a row that last showed a
            // category would otherwise keep it. GONE also removes the space the view takes up.
            if (faq.getShowTitle()) {
                binding.secondText.setVisibility(View.VISIBLE);
                binding.secondText.setText(faq.getCategory());
            } else {
                binding.secondText.setVisibility(View.GONE);
            }

            binding.firstText.setText(faq.getQuestion());
            // Only the question text is clickable, not the whole row. The handler is replaced on
            // each bind so it refers to the current entry.
            binding.firstText.setOnClickListener(view -> notifyClick(listener, faq, view));
        }

        private static void notifyClick(FaqClickListener listener, Faq faq, View view) {
            // Passes the question and answer as separate strings. The listener is used without a
            // null check, so the constructor must be given one.
            listener.onFaqSelected(faq.getQuestion(), faq.getAnswer());
        }

        private FaqViewHolder(TwoTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Factory {

            private Factory() {
            }

            public final FaqViewHolder create(ViewGroup parent) {

                TwoTextItemBinding binding =
                        TwoTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                return new FaqViewHolder(binding);
            }

        }

    }
}
