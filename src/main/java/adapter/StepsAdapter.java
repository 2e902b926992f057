/*
 * Shows numbered steps, where each row has an index string as its title and an HTML description
 * rendered in a WebView. Callers pass lists to ListAdapter's submitList. The static diffCallback
 * matches steps by index and compares their contents with equals, so only changed steps are
 * rebound. Each bind loads the description HTML again through WebViewExtensions.loadHtml.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.WebViewExtensions;

import app.ui.binding.TermsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepsAdapter extends ListAdapter<StepsAdapter.StepModel, StepsAdapter.StepViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and shared by every StepsAdapter, since it keeps no state of its own.
     */
    private static final DiffUtil.ItemCallback<StepModel> diffCallback = new DiffUtil.ItemCallback<StepModel>() {
        @Override
        public boolean areContentsTheSame(StepModel oldItem, StepModel newItem) {
            return isContentSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(StepModel oldItem, StepModel newItem) {
            // Rows are matched by index. Two steps with the same index but different descriptions
            // count as one row whose contents changed.
            return isSameIndex(oldItem, newItem);
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class StepViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final TermsBinding binding;

        public static final class Companion {
            private Companion() {
            }

            public final StepViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                TermsBinding binding = TermsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new StepViewHolder(binding, null);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public StepViewHolder(TermsBinding termsBinding, DefaultConstructorMarker defaultConstructorMarker) {
            this(termsBinding);
        }

        private StepViewHolder(TermsBinding termsBinding) {
            super(termsBinding.getRoot());
            this.binding = termsBinding;
        }

        public final void bind(StepModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The index is shown as text, for example "1". It is a String, so it is not looked up
            // as a resource id.
            this.binding.titleText.setText(item.getIndex());
            WebView webViewStepsDesc = this.binding.webView;
            Intrinsics.checkNotNullExpressionValue(webViewStepsDesc, "webViewStepsDesc");
            // The description is treated as HTML. Rebinding a recycled holder replaces the
            // previous step's page.
            WebViewExtensions.loadHtml(webViewStepsDesc, item.getDescription());
        }
    }

    public static final class StepModel {
        private final String description;
        private final String index;

        public StepModel(String index, String description) {
            Intrinsics.checkNotNullParameter(index, "index");
            Intrinsics.checkNotNullParameter(description, "description");
            this.index = index;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getIndex() {
            return this.index;
        }

        /**
         * Equal only when both index and description are equal. areContentsTheSame relies on this.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StepModel)) {
                return false;
            }
            StepModel stepModel = (StepModel) other;
            if (!Intrinsics.areEqual(this.index, stepModel.index)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, stepModel.description)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two field hashes as index * 31 + description, consistent with equals.
            return (this.index.hashCode() * 31) + this.description.hashCode();
        }

        public String toString() {
            return "AdapterModel(index=" + this.index + ", description=" + this.description + ')';
        }
    }

    public StepsAdapter() {
        super(diffCallback);
    }

    public void bindStep(StepViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getCurrentList() is the adapter's current list, which ListAdapter swaps in after its background diff.
        StepModel step = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(step, "get(...)");
        holder.bind(step);
    }

    @Override
    public int getItemCount() {
        // Uses the same current list as bindStep, so positions never exceed the list being shown.
        return getCurrentList().size();
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return StepViewHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(StepViewHolder stepViewHolder, int position) {
        bindStep(stepViewHolder, position);
    }

    /**
     * Static helpers of the outer class that the anonymous diffCallback calls. Both reject null
     * items.
     */
    private static final boolean isContentSame(StepModel oldItem, StepModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    private static final boolean isSameIndex(StepModel oldItem, StepModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
    }
}
