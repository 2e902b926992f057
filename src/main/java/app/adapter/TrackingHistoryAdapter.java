/*
 * Shows tracking history entries as a vertical timeline from a list given once at construction,
 * with no diffing. bindHolder tells each holder whether its row is first or last. The holder
 * styles the first row as active and colors its message by tracking code, while later rows get the
 * inactive look. Each holder stores the message view's typeface, movement method and text colors
 * as inflated, so a recycled holder that last showed the first row can go back to the default
 * style. Messages are rendered from HTML, and the date-time becomes the row title.
 */
package app.adapter;

import android.graphics.Color;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_order.uimodel.TrackingHistory;

import id.evdabex.aca.R;
import id.evdabex.aca.R;

import java.util.List;

import app.databinding3.ItemRowBinding2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Adapter UI model untuk TrackingHistory. */
public final class TrackingHistoryAdapter
    extends RecyclerView.Adapter {

  /**
   * The list is kept by reference; later changes to it show only after the caller notifies the
   * adapter.
   */
  private final List trackingHistoryList;

  public TrackingHistoryAdapter(List trackingHistoryList) {
    super();
    Intrinsics.checkNotNullParameter(trackingHistoryList, "trackingHistoryList");
    this.trackingHistoryList = trackingHistoryList;
  }

  public void bindHolder(final TrackingHistoryAdapter.TrackingHistoryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    TrackingHistory item = (TrackingHistory) this.trackingHistoryList.get(position);
    // isLast compares the position with the list's last index (size - 1). In a one-item list,
    // position 0 is both first and last.
    holder.bind(item, position == 0, position == CollectionsKt.getLastIndex(this.trackingHistoryList));
  }

  @Override
  public TrackingHistoryAdapter.TrackingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return TrackingHistoryAdapter.TrackingHistoryViewHolder.factory.create(parent);
  }

  @Override
  public int getItemCount() {
    return this.trackingHistoryList.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindHolder((TrackingHistoryAdapter.TrackingHistoryViewHolder) holder, position);
  }

  /** ViewHolder UI model untuk TrackingHistory. */
  public static final class TrackingHistoryViewHolder extends RecyclerView.ViewHolder {

    private final ItemRowBinding2 binding;
    private final Context context;
    private final Typeface defaultTypeface;
    /**
     * Captured in the constructor from the freshly inflated layout, before any bind changes the
     * view.
     */
    private final MovementMethod defaultMovementMethod;
    private final ColorStateList defaultTextColors;
    public static final TrackingHistoryAdapter.TrackingHistoryViewHolder.TrackingHistoryViewHolderFactory factory = new TrackingHistoryAdapter.TrackingHistoryViewHolder.TrackingHistoryViewHolderFactory(null);

    /** Factory untuk membuat TrackingHistoryViewHolder. */
    public static final class TrackingHistoryViewHolderFactory {

      public final TrackingHistoryAdapter.TrackingHistoryViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRowBinding2 binding = ItemRowBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TrackingHistoryAdapter.TrackingHistoryViewHolder(binding, null);
      }

      private TrackingHistoryViewHolderFactory() {
      }

      public TrackingHistoryViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }
    }

    public final void bind(TrackingHistory trackingHistory, boolean isFirst, boolean isLast) {
      Intrinsics.checkNotNullParameter(trackingHistory, "trackingHistory");
      // Moves the icon to the end of its parent's drawing order, so it draws above any overlapping
      // siblings.
      this.binding.iconImage.bringToFront();
      if (isFirst) {
        this.binding.iconImage.setBackgroundResource(R.drawable.bg_tracking_active);
        this.binding.dividerTop.setVisibility(View.GONE);
        this.binding.subtitleText.setCustomFont(R.font.activeFont);
        // LinkMovementMethod makes links in the HTML message tappable, on the active row only.
        this.binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        String trackingCode = trackingHistory.getTrackingCode();
        // Tracking code "250" selects the error color and "430" the warning color; any other
        // value, including null, gets the default tracking color.
        if (Intrinsics.areEqual(trackingCode, "250")) {
          this.binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.colorTrackingError));
        } else if (Intrinsics.areEqual(trackingCode, "430")) {
          this.binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.colorTrackingWarning));
        } else {
          this.binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.colorTrackingDefault));
        }
      } else {
        this.binding.iconImage.setBackgroundResource(R.drawable.bg_tracking_inactive);
        this.binding.dividerTop.setVisibility(View.VISIBLE);
        // Restores the defaults captured at construction, undoing the active styling if this
        // holder last showed the first row.
        this.binding.subtitleText.setTypeface(this.defaultTypeface);
        this.binding.subtitleText.setMovementMethod(this.defaultMovementMethod);
        this.binding.subtitleText.setTextColor(this.defaultTextColors);
      }

      // From API 24 the fromHtml overload that takes flags is used in legacy mode; older versions
      // use the single-argument form.
      this.binding.subtitleText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(trackingHistory.getMessage().getId(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(trackingHistory.getMessage().getId()));
      this.binding.titleText.setText(trackingHistory.getDateTime());
      // Only the last row has its divider view painted white and its bottom divider hidden.
      if (isLast) {
        this.binding.dividerView.setBackgroundColor(Color.WHITE);
        this.binding.dividerBottom.setVisibility(View.GONE);
      }
    }

    private TrackingHistoryViewHolder(ItemRowBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.context = binding.getRoot().getContext();
      this.defaultTypeface = binding.subtitleText.getTypeface();
      this.defaultMovementMethod = binding.subtitleText.getMovementMethod();
      this.defaultTextColors = binding.subtitleText.getTextColors();
    }

    public TrackingHistoryViewHolder(ItemRowBinding2 binding, DefaultConstructorMarker defaultConstructorMarker) {
      this(binding);
    }
  }
}
