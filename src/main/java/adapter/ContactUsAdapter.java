/*
 * Lists contact-us questions by title and passes the tapped ContactUsQuestion to a
 * ContactUsClickListener. submitList copies the incoming list and hands it to an AsyncListDiffer,
 * which diffs it against the current list with ContactUsDiffCallback and updates the adapter.
 * Binding and the item count read the differ's current list. Rows are built only through the
 * nested factory, which inflates ComplaintItemBinding views.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ComplaintItemBinding;

import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.ContactUsViewHolder> {

    private final ContactUsAdapter.ContactUsClickListener listener;

    private final ContactUsAdapter.ContactUsDiffCallback diffCallback = new ContactUsAdapter.ContactUsDiffCallback();
    private final AsyncListDiffer<ContactUsQuestion> differ = new AsyncListDiffer<>(this, diffCallback);

    public ContactUsAdapter(ContactUsClickListener listener) {
        this.listener = listener;
    }

    public final void submitList(List newItem) {
        // CollectionsKt.toList makes a new list, so the differ gets a fresh instance even when the
        // caller resubmits the same mutable list after changing it. AsyncListDiffer would skip a
        // list identical to its current one.
        differ.submitList(CollectionsKt.toList(newItem));
    }

    public static final class ContactUsDiffCallback extends DiffUtil.ItemCallback<ContactUsQuestion> {

        ContactUsDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(ContactUsQuestion oldItem, ContactUsQuestion newItem) {

            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ContactUsQuestion oldItem, ContactUsQuestion newItem) {

            // Questions are matched by their code; matched questions are then compared in full by
            // areContentsTheSame to decide whether to rebind.
            return oldItem.getCode() == newItem.getCode();
        }
    }

    @Override
    public void onBindViewHolder(ContactUsViewHolder holder, int listPosition) {

        ContactUsQuestion contactUsQuestion = differ.getCurrentList().get(listPosition);
        // checkNotNull throws a NullPointerException for a null entry before bind can use it.
        Intrinsics.checkNotNull(contactUsQuestion);

        holder.bind(contactUsQuestion,listener);
    }

    @Override
    public ContactUsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return ContactUsViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
         return differ.getCurrentList().size();
    }

    public static final class ContactUsViewHolder extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        private final ComplaintItemBinding binding;

        private ContactUsViewHolder(ComplaintItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final void bind(ContactUsQuestion contactUsQuestion, ContactUsAdapter.ContactUsClickListener listener) {

            binding.labelText.setText(contactUsQuestion.getTitle());
            // Set on every bind so a recycled row reports the question it now shows, not the one
            // it showed before.
            binding.container.setOnClickListener(view -> notifyClick(listener, contactUsQuestion, view));
        }


        private static void notifyClick(ContactUsAdapter.ContactUsClickListener listener, ContactUsQuestion contactUsQuestion, View view) {
            // The listener is called without a null check, so the adapter needs a non-null
            // listener from its constructor.
            listener.onQuestionSelected(contactUsQuestion);
        }

        public static final class Factory {
            private Factory() {
            }

            public final ContactUsViewHolder create(ViewGroup parent) {

                ComplaintItemBinding binding =
                        ComplaintItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                return new ContactUsViewHolder(binding);
            }
        }

    }

    public interface ContactUsClickListener {
        void onQuestionSelected(ContactUsQuestion contactUsQuestion);
    }

}
