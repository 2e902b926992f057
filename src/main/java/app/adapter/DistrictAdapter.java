/*
 * Shows District items in a RecyclerView, each row displaying the district's full name and
 * reporting taps to an optional listener. Lists arrive through submitList and are diffed off the
 * main thread by an AsyncListDiffer that uses DistrictDiffCallback. The differ's current list is
 * then the only source for the item count and for binding. Each holder is created by the shared
 * static factory and gets a new click handler on every bind, so a recycled row reports the
 * district it currently shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_order.uimodel.District;

import java.util.List;

import app.databinding3.ImageTextBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Adapter UI model untuk District. */
public final class DistrictAdapter extends RecyclerView.Adapter {

  private final DistrictAdapter.DistrictDiffCallback diffCallback;
  private final DistrictAdapter.OnDistrictClickListener listener;

  /**
   * AsyncListDiffer owns the displayed list; it is built with this adapter, so it sends insert,
   * remove, move and change notifications here after each diff.
   */
  private final AsyncListDiffer differ;

  public void bindHolder(final DistrictAdapter.DistrictViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The position from RecyclerView indexes the differ's current list, which is the same list
    // getItemCount reported its size from.
    District district = (District) this.differ.getCurrentList().get(position);
    Intrinsics.checkNotNull(district);
    holder.bind(district, this.listener);
  }

  @Override
  public DistrictAdapter.DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return DistrictAdapter.DistrictViewHolder.factory.create(parent);
  }

  public final void submitList(List newData) {
    Intrinsics.checkNotNullParameter(newData, "newData");
    // A new mutable copy is submitted because AsyncListDiffer ignores a submission that is the
    // same list instance it already holds, so a caller can change its own list, resubmit it and
    // still get a diff.
    this.differ.submitList(CollectionsKt.toMutableList((Iterable) newData));
  }

  @Override
  public int getItemCount() {
    return this.differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindHolder((DistrictAdapter.DistrictViewHolder) holder, position);
  }

  /** Diff callback untuk District. */
  public static final class DistrictDiffCallback extends DiffUtil.ItemCallback<District> {
    @Override
    public boolean areItemsTheSame(District oldItem, District newItem) {
      // Items count as the same row when their ids match, compared with ==; only then does
      // DiffUtil ask whether their contents changed.
      return this.sameId(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(District oldItem, District newItem) {
      return this.equalContent(oldItem, newItem);
    }

    public boolean equalContent(District oldItem, District newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Content uses District.equals, so a changed field under the same id gives a change
      // notification and an in-place rebind rather than a remove plus insert.
      return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean sameId(District oldItem, District newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
    }
  }

  /** ViewHolder UI model untuk District. */
  public static final class DistrictViewHolder extends RecyclerView.ViewHolder {

    private final ImageTextBinding binding;
    /**
     * One stateless factory is shared by every adapter of this type; the public constructor that
     * takes a DefaultConstructorMarker just delegates to the private one.
     */
    public static final DistrictAdapter.DistrictViewHolder.DistrictViewHolderFactory factory = new DistrictAdapter.DistrictViewHolder.DistrictViewHolderFactory(null);

    private static final void onItemClick(DistrictAdapter.OnDistrictClickListener listener, District district, View view) {
      Intrinsics.checkNotNullParameter(district, "$district");
      // A null listener is allowed, and then taps are ignored.
      if (listener != null) {
        listener.onDistrictClick(district);
      }

    }

    public final void bind(final District district, final DistrictAdapter.OnDistrictClickListener listener) {
      Intrinsics.checkNotNullParameter(district, "district");
      // The lambda captures this bind's district and replaces any handler set for an earlier item
      // on a recycled holder.
      this.binding.rootLayout.setOnClickListener(view -> onItemClick(listener, district, view));
      this.binding.text.setText(district.getFullName());
    }

    private DistrictViewHolder(ImageTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public DistrictViewHolder(ImageTextBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
      this(binding);
    }

    /** Factory untuk membuat DistrictViewHolder. */
    public static final class DistrictViewHolderFactory {

      public final DistrictAdapter.DistrictViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds item views itself; the parent is
        // passed only so the root's layout params are resolved against it.
        ImageTextBinding binding = ImageTextBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DistrictAdapter.DistrictViewHolder(binding, null);
      }

      private DistrictViewHolderFactory() {
      }

      public DistrictViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }
    }
  }

  /** Interface listener untuk on district click. */
  public interface OnDistrictClickListener {

    void onDistrictClick(District district);
  }

  public DistrictAdapter(DistrictAdapter.OnDistrictClickListener listener) {
    this.listener = listener;
    this.diffCallback = new DistrictAdapter.DistrictDiffCallback();
    // diffCallback is created first because the differ keeps it and uses it for every later diff.
    this.differ = new AsyncListDiffer(this, this.diffCallback);
  }
}
