/*
 * Shows a list of address cards, each with a fixed width, and highlights the card whose id matches
 * selectedId. onCreateViewHolder inflates a card holder for view type 0 and an add-address holder
 * for type 1, but onBindViewHolder fills only type 0 holders. It passes each card the whole list
 * size, so the first and last cards can get their own edge margins. Tapping a card sends that
 * address's id to onItemClick. The list reference and selectedId are final, and nothing here calls
 * a notify method, so both stay as given at construction.
 */
package app.adapter;

import id.evdabex.aca.R;
import id.evdabex.aca.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding3;
import app.ui.binding.ItemDetailBinding;

import id.evdabex.aca.interactor_customer.uimodel.AddressCard;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Static instance of a class that has no members apart from its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Positions index this list one to one: getItemCount counts no header or add-address row, and
     * it is read again at bind time and at click time.
     */
    private final List<AddressCard> addresses;
    private final u9.l onItemClick;
    private final u9.a_2 onAddClick;
    /**
     * May be null. Because the match goes through Intrinsics.areEqual, a null selectedId
     * highlights only a card whose id is also null.
     */
    private final String selectedId;

    public AddressListAdapter(
            List<AddressCard> addresses,
            @NonNull u9.l onItemClick,
            u9.a_2 onAddClick,
            String selectedId
    ) {
        this.addresses = addresses;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.selectedId = selectedId;
    }

    public AddressListAdapter(
            List addresses,
            u9.l onItemClick,
            u9.a_2 onAddClick,
            String selectedId,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // The value 8 in mask marks selectedId as omitted and replaces it with null. For example,
        // mask 8 drops whatever id was passed, while mask 0 keeps it. No other bit and not the
        // marker is read.
        this(addresses, onItemClick, onAddClick, (mask & 8) != 0 ? null : selectedId);
    }

    // Add-Address view holder
    public final class AddAddressViewHolder extends RecyclerView.ViewHolder {
        public AddAddressViewHolder(@NonNull ImageTextBinding3 binding) {
            super(binding.getRoot());
        }
    }

    // Address item view holder
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailBinding binding;

        public AddressViewHolder(@NonNull ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(
                @NonNull AddressCard item,
                @Nullable String selectedId,
                int itemCount
        ) {
            Context context = binding.getRoot().getContext();
            Resources resources = context.getResources();

            // padding and endMargin both read R.dimen.fourth, so they stay equal unless one of
            // them is moved to another resource.
            int padding = resources.getDimensionPixelSize(R.dimen.fourth);
            int endMargin = context.getResources().getDimensionPixelSize(R.dimen.fourth);
            // Every card takes the fixed width from R.dimen.third and wraps its content
            // vertically.
            int cardWidth = context.getResources().getDimensionPixelSize(R.dimen.third);

            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The position chooses the margins. Position 0 gets padding before and endMargin
            // after, the last position gets only padding after, and every other position gets only
            // endMargin after. With 3 cards: 0 → (padding, endMargin), 1 → (0, endMargin), 2 → (0,
            // padding). A single card takes the first branch, so it never gets the last-card
            // margin.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == 0) {
                layoutParams.setMargins(padding, 0, endMargin, 0);
            } else if (adapterPosition == itemCount - 1) {
                layoutParams.setMargins(0, 0, padding, 0);
            } else {
                layoutParams.setMargins(0, 0, endMargin, 0);
            }

            // New params are set on every bind, so a recycled holder does not keep the margins of
            // the position it showed before.
            binding.getRoot().setLayoutParams(layoutParams);

            // Each branch sets a background, so a recycled card never keeps the previous card's
            // highlight.
            if (Intrinsics.areEqual(item.getId(), selectedId)) {
                binding.getRoot().setBackground(
                        context.getDrawable(R.drawable.selected_background)
                );
            } else {
                binding.getRoot().setBackground(
                        context.getDrawable(R.drawable.default_background)
                );
            }

            // Only the exact string "1" shows the status view; any other value, including null,
            // hides it.
            if (Intrinsics.areEqual(item.isMainAddress(), "1")) {
                binding.status.setVisibility(View.VISIBLE);
            } else {
                binding.status.setVisibility(View.GONE);
            }

            // Fields map as written: the name view gets the alias, the phone view gets the name,
            // and the email view gets the phone.
            binding.name.setText(item.getAlias());
            binding.phone.setText(item.getName());
            binding.email.setText(item.getPhone());
            binding.address.setText(item.getAddress());
            // District and city are joined with ", ", so "A" and "B" give "A, B". Java string
            // concatenation turns a null part into "null".
            binding.value.setText(item.getDistrict() + ", " + item.getCity());
        }
    }

    // Adapter override methods
    @Override
    public int getItemCount() {
        // Counts addresses only; the add-address view type adds nothing to the count.
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only type 0 holders are filled. A type 1 holder is shown as inflated, with no data and
        // no click listener set here.
        int viewType = holder.getItemViewType();

        if (viewType == 0) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;
            // Gets the full list size so bind can recognise the last card.
            addressHolder.bind(addresses.get(position), selectedId, addresses.size());
            // The lambda captures position and reads the list when the card is tapped, so it sends
            // the id that sits at that index at click time.
            addressHolder.itemView.setOnClickListener(view ->
                    onItemClick.f(addresses.get(position).getId())
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 builds an address card and type 1 the add-address row; any other type throws
        // IllegalArgumentException.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the view itself. Passing parent
                // still lets the layout's params resolve against it.
                ItemDetailBinding detailBinding =
                        ItemDetailBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new AddressViewHolder(detailBinding);
            case 1:
                ImageTextBinding3 imageTextBinding =
                        ImageTextBinding3.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new AddAddressViewHolder(imageTextBinding);
            default:
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    // Companion object
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
