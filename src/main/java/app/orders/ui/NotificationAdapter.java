/*
 * Lists notifications in a RecyclerView and diffs submitted lists through NotificationDiffCallback
 * on a background thread. Each row shows the creation date, title and body. It is dimmed or
 * highlighted by read state. Category "promo" or "info" picks the header text and icon. When a
 * notification has image URLs, a nested horizontal list with its own NotificationImageAdapter
 * appears. Taps on the row and on any image both report the whole Notification to the listener
 * passed to the constructor.
 */
package app.orders.ui;

import android.graphics.Typeface;
import id.evdabex.aca.R;
import app.databinding.RecyclerListBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_common.uimodel.Notification;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NotificationAdapter extends RecyclerView.Adapter {
    private final Function1 listener;
    private final NotificationDiffCallback diffCallback;
    /**
     * Holds the current list; getItemCount and bindItem read it so size and positions stay
     * consistent.
     */
    private final AsyncListDiffer differ;

    public void bindItem(NotificationAdapter.NotificationViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Notification notification = (Notification) this.differ.getCurrentList().get(position);
        // Throws right away if the list contains a null notification.
        kotlin.jvm.internal.Intrinsics.checkNotNull(notification);
        holder.bind(notification, this.listener);
    }

    
    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses one layout, so viewType is not consulted.
        return NotificationViewHolder.factory.create(parent);
    }

    
    public final void submitList(List newList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newList, "newList");
        // Copies into a new list so AsyncListDiffer sees a new instance and runs a diff instead of
        // skipping the update.
        this.differ.submitList(CollectionsKt.toList((Iterable) newList));
    }

    
    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((NotificationViewHolder) holder, position);
    }
    public NotificationAdapter(Function1<? super Notification, kotlin.Unit> listener) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.diffCallback = new NotificationDiffCallback();
        // Passing this lets the differ dispatch item notifications straight to this adapter once
        // each diff finishes.
        this.differ = new AsyncListDiffer(this, this.diffCallback);
    }
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerListBinding binding;
        private final Context context;

        public static final NotificationAdapter.NotificationViewHolder.NotificationViewHolderFactory factory = new NotificationAdapter.NotificationViewHolder.NotificationViewHolderFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);

        public void bind(Notification notification, Function1 listener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "notification");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            // The listener is rebound on every bind so a recycled holder reports its current
            // notification, not an earlier one.
            this.binding.getRoot().setOnClickListener((v) -> {
                notifyNotificationClicked(listener, notification, v);
            });
            // read notifications are dimmed, unread ones highlighted
            if (notification.isRead()) {
                this.binding.root.setBackgroundColor(Color.WHITE);
                this.binding.title.setAlpha(0.6F);
                this.binding.subtitle.setAlpha(0.6F);
                this.binding.value.setAlpha(0.6F);
                // Bold title text for unread items and normal weight for read ones, set both ways
                // so recycling never carries the style over.
                this.binding.value.setTypeface(null, Typeface.NORMAL);
                this.binding.label.setAlpha(0.6F);
            } else {
                this.binding.root.setBackgroundColor(Color.parseColor("#19FDE1EF"));
                this.binding.title.setAlpha(1.0F);
                this.binding.subtitle.setAlpha(1.0F);
                this.binding.value.setAlpha(1.0F);
                this.binding.value.setTypeface(null, Typeface.BOLD);
                this.binding.label.setAlpha(1.0F);
            }
            String categoryName = notification.getCategoryName();
            // Only the exact strings "promo" and "info" set the header text and icon; areEqual
            // compares a null category without throwing.
            if (kotlin.jvm.internal.Intrinsics.areEqual(categoryName, "promo")) {
                this.binding.title.setText(this.context.getString(R.string.home_notification_category_promo));
                this.binding.image.setImageResource(R.drawable.home_notification_promo);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(categoryName, "info")) {
                this.binding.title.setText(this.context.getString(R.string.home_notification_category_info));
                this.binding.image.setImageResource(R.drawable.home_notification_info);
            }

            this.binding.subtitle.setText(notification.getCreatedDate());
            this.binding.value.setText(notification.getTitle());
            this.binding.label.setText(notification.getBody());
            List imageUrls = notification.getImageUrls();
            // An empty image list hides the nested list; a non-empty one gets a fresh image
            // adapter on each bind.
            if (imageUrls.isEmpty()) {
                this.binding.list.setVisibility(View.GONE);
            } else {
                // The Function0 forwards image taps to the same listener, so tapping any image
                // acts like tapping the notification itself.
                this.binding.list.setAdapter(new NotificationImageAdapter(imageUrls, new kotlin.jvm.functions.Function0() {
                    public final void dispatchClick() {
                        listener.invoke(notification);
                    }

                    @Override
                    public Object invoke() {
                        this.dispatchClick();
                        // Returns Unit to satisfy Kotlin's Function0 contract, which Java callers
                        // must supply explicitly.
                        return kotlin.Unit.INSTANCE;
                    }
                }));
                this.binding.list.setVisibility(View.VISIBLE);
            }

        }
        
        private static final void notifyNotificationClicked(Function1 listener, Notification notification, View it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "$notification");
            listener.invoke(notification);
        }
        
        private NotificationViewHolder(RecyclerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context is taken once from the inflated root and reused for string lookups on
            // every bind.
            this.context = binding.getRoot().getContext();
        }
        public static final class NotificationViewHolderFactory {
            private NotificationViewHolderFactory() {
            }

            public final NotificationAdapter.NotificationViewHolder create(ViewGroup parent) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                RecyclerListBinding binding = RecyclerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new NotificationViewHolder(binding);
            }
            public NotificationViewHolderFactory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
