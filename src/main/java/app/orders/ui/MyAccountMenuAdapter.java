/*
 * Shows account menu entries in a RecyclerView and diffs each submitted list in the background
 * through an AsyncListDiffer that uses MyAccountMenuDiffCallback. Item count and binding both read
 * the differ's current list, so updates must go through submitList. Each row comes from the
 * holder's shared factory. Binding sets the row's icon, name and badge, and shows a group title
 * only where the group id changes from the row above. A tap on the card layout hands that row's
 * MyAccountMenu to the listener given to the constructor.
 */
package app.orders.ui;

import app.databinding2.CardItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_common.uimodel.MyAccountMenu;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyAccountMenuAdapter extends RecyclerView.Adapter {
    private final Function1 listener;
    private final MyAccountMenuDiffCallback diffCallback;
    /**
     * Owns the displayed list; getItemCount and bindItem both read its getCurrentList, so they
     * always agree on size and order.
     */
    private final AsyncListDiffer differ;
    
    public MyAccountMenuAdapter(Function1 listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.diffCallback = new MyAccountMenuDiffCallback();
        // The differ is given this adapter so that, after diffing, it sends the fine-grained
        // insert, remove, move and change notifications here.
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    
    public final void submitList(List menuList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuList, "menuList");
        // toList builds a fresh list, so AsyncListDiffer never receives the same instance twice,
        // which it would skip without diffing.
        this.differ.submitList(CollectionsKt.toList((Iterable) menuList));
    }

    
    public void bindItem(MyAccountMenuAdapter.MyAccountMenuViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        MyAccountMenu menu = (MyAccountMenu) this.differ.getCurrentList().get(position);
        String newGroup = ((MyAccountMenu) this.differ.getCurrentList().get(position)).getGroupId();
        List currentList = this.differ.getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // getOrNull returns null for index -1, so row 0 compares its group against null and shows
        // a header unless its own group id is null. With groups [A, A, B], headers appear at
        // positions 0 and 2.
        MyAccountMenu previousMenu = (MyAccountMenu) CollectionsKt.getOrNull(currentList, position - 1);
        String previousGroup;
        if (previousMenu != null) {
            previousGroup = previousMenu.getGroupId();
        } else {
            previousGroup = null;
        }

        // the group header is shown where the group differs from the previous item
        boolean isGroupStart = !kotlin.jvm.internal.Intrinsics.areEqual(newGroup, previousGroup);

        // Throws if the list holds a null element, instead of failing later inside bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(menu);
        holder.bind(menu, listener, isGroupStart);
    }

    
    @Override
    public MyAccountMenuAdapter.MyAccountMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because every row uses the same layout.
        return MyAccountMenuViewHolder.factory.create(parent);
    }

    
    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyAccountMenuViewHolder.
        this.bindItem((MyAccountMenuViewHolder) holder, position);
    }
    public static final class MyAccountMenuViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding binding;

        /**
         * One shared factory instance serves every adapter; it holds no state.
         */
        public static final MyAccountMenuAdapter.MyAccountMenuViewHolder.MyAccountMenuViewHolderFactory factory = new MyAccountMenuAdapter.MyAccountMenuViewHolder.MyAccountMenuViewHolderFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        
        public void bind(MyAccountMenu menuItem, Function1 listener, boolean isGroupStart) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            // The icon is scaled to fit centered inside iconView; Glide tracks the request against
            // the view so a recycled row drops the old load.
            Glide
                    .with(this.binding.getRoot().getContext())
                    .load(menuItem.getIcon())
                    .apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform())
                    .into(this.binding.iconView);
            this.binding.descriptionText.setText(menuItem.getMenuName());
            boolean showBadge = menuItem.getShowBadge();
            this.binding.cardView.setVisibility(showBadge ? View.VISIBLE : View.GONE);
            // Text and visibility are both set on every bind, so a recycled holder never keeps the
            // previous row's header or badge.
            this.binding.titleText.setText(menuItem.getGroupName());
            this.binding.titleText.setVisibility(isGroupStart ? View.VISIBLE : View.GONE);
            // A new click lambda is set on each bind, replacing the one captured for the row this
            // holder showed before.
            this.binding.cardLayout.setOnClickListener((v) -> {
                notifyMenuClicked(listener, menuItem, v);
            });

        }
        
        private static final void notifyMenuClicked(Function1 listener, MyAccountMenu menuItem, View it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
            listener.invoke(menuItem);
        }
        
        private MyAccountMenuViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        
        public static final class MyAccountMenuViewHolderFactory {
            private MyAccountMenuViewHolderFactory() {
            }

            
            public final MyAccountMenuAdapter.MyAccountMenuViewHolder create(ViewGroup parent) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Object factoryRef = MyAccountMenuViewHolder.factory;
                // attachToParent is false because RecyclerView adds the row view itself.
                CardItemBinding binding = CardItemBinding.inflate(inflater, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MyAccountMenuViewHolder(binding);
            }

            public MyAccountMenuViewHolderFactory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
