/*
 * Shows loyalty quests as cards, each with an icon, title, description, status line and an action
 * text that can be tapped. submitQuests hands a new list to an AsyncListDiffer. The diffing
 * callback matches quests by questId and then compares them with equals, so only rows that changed
 * are rebound. Binding shows either a completed state or a progress line, and a tap on the action
 * text passes the quest to the listener function.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.evdabex.aca.interactor_customer.uimodel.QuestLoyalty;

import java.util.List;

import id.evdabex.aca.R;

import app.ui.binding.CardTextsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestLoyaltyAdapter extends RecyclerView.Adapter<QuestLoyaltyAdapter.QuestViewHolder> {
    private final QuestDiffCallback diffCallback;
    /**
     * Holds the list being displayed. getItemCount and bindQuest both read
     * differ.getCurrentList(), so the count and the bound items always come from the same
     * snapshot.
     */
    private final AsyncListDiffer<QuestLoyalty> differ;
    /**
     * Called with the tapped QuestLoyalty. Its return value is ignored.
     */
    private final Function1 listener;

    public static final class QuestDiffCallback extends DiffUtil.ItemCallback<QuestLoyalty> {

        QuestDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(QuestLoyalty oldItem, QuestLoyalty newItem) {
            // Runs only for pairs that areItemsTheSame has already matched. A false result makes
            // the row rebind with the new quest.
            return isContentSame(oldItem, newItem);

        }

        @Override
        public boolean areItemsTheSame(QuestLoyalty oldItem, QuestLoyalty newItem) {
            // Two quests are the same row when their questIds are equal. A changed title or
            // progress counts as a content change, not a new row.
            return isSameQuest(oldItem, newItem);
        }

        public boolean isContentSame(QuestLoyalty oldItem, QuestLoyalty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameQuest(QuestLoyalty oldItem, QuestLoyalty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getQuestId(), newItem.getQuestId());
        }
    }

    public QuestLoyaltyAdapter(Function1<QuestLoyalty, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        QuestDiffCallback questDiffCallback = new QuestDiffCallback();
        this.diffCallback = questDiffCallback;
        // The differ posts its update notifications to this adapter, which is why it is built in
        // the constructor with this.
        this.differ = new AsyncListDiffer<>(this, questDiffCallback);
    }

    public void bindQuest(QuestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestLoyalty quest = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(quest);
        holder.bind(quest, this.listener);
    }

    @Override
    public QuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return QuestViewHolder.Companion.create(parent);
    }

    /**
     * The diff runs off the main thread, and the displayed list changes only when it finishes. A
     * list submitted this way should not be modified afterwards, or the diff may see inconsistent
     * data.
     */
    public final void submitQuests(List questLoyalty) {
        Intrinsics.checkNotNullParameter(questLoyalty, "questLoyalty");
        this.differ.submitList(questLoyalty);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(QuestViewHolder questViewHolder, int position) {
        bindQuest(questViewHolder, position);
    }

    public static final class QuestViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final CardTextsBinding binding;
        private final Context context;

        public static final class Companion {
            private Companion() {
            }

            public final QuestViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                CardTextsBinding binding = CardTextsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new QuestViewHolder(binding);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * The context is cached once because bind needs it to resolve string resources on every
         * rebind.
         */
        public QuestViewHolder(CardTextsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        private static final void handleClick(Function1 listener, QuestLoyalty questLoyalty, View view) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(questLoyalty, "$questLoyalty");
            listener.invoke(questLoyalty);
        }

        /**
         * Every bind sets both branches' views: image visibility, status text and action text. A
         * recycled holder therefore never keeps the other state's values.
         */
        public final void bind(QuestLoyalty questLoyalty, Function1 listener) {
            Intrinsics.checkNotNullParameter(questLoyalty, "questLoyalty");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Glide.with(this.binding.getRoot().getContext()).load(questLoyalty.getIcon()).into(this.binding.endImage);
            this.binding.fourthText.setText(questLoyalty.getQuestTitle());
            this.binding.secondText.setText(questLoyalty.getQuestDesc());
            // Only the action text is clickable, not the whole card.
            this.binding.thirdText.setOnClickListener(view -> handleClick(listener, questLoyalty, view));
            // A completed quest shows the start image and fixed status and action strings, then
            // returns before the progress line is built.
            if (questLoyalty.isComplete()) {
                this.binding.startImage.setVisibility(View.VISIBLE);
                this.binding.firstText.setText(this.context.getString(R.string.questCompletedStatus));
                this.binding.thirdText.setText(this.context.getString(R.string.questCompletedAction));
                return;
            }
            this.binding.startImage.setVisibility(View.GONE);
            // For example, a progress title "Orders" with current 2 and max 5 produces "(Orders
            // 2/5)". The action text then comes from the quest's own CTA.
            this.binding.firstText.setText("(" + questLoyalty.getQuestProgressTitle() + " " + questLoyalty.getQuestProgressCurrent() + '/' + questLoyalty.getQuestProgressMax() + ')');
            this.binding.thirdText.setText(questLoyalty.getQuestCta());
        }
    }
}
