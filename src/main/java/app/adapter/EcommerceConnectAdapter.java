/*
 * Lists EcommerceConnect entries, each row showing a phone number rewritten with a +62 prefix, a
 * collapsible nested list of that entry's connects, and tap targets that report to an optional
 * OnEcommerceClickListener. Lists arrive through submitList and are diffed by an AsyncListDiffer
 * keyed on phone number. The item count, binding and click lookups all read the differ's current
 * list. bindHolder resets every row to collapsed, gives the first row its own background and wires
 * a new inner adapter and handlers. Click handlers resolve the holder's position when tapped, so
 * they report whatever item is at that position in the current list at that moment.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect;

import id.evdabex.aca.R;
import id.evdabex.aca.R;

import java.util.List;

import app.databinding3.ItemListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Adapter UI model untuk EcommerceConnect. */
public final class EcommerceConnectAdapter extends RecyclerView.Adapter {

   /**
    * May be null; each handler that uses it checks it first and does nothing when it is absent.
    */
   private final OnEcommerceClickListener listener;
   private final EcommerceConnectAdapter.EcommerceDiffCallback diffCallback;
   /**
    * Holds the displayed list and, being built with this adapter, sends diff results here.
    */
   private final AsyncListDiffer differ;

   /**
    * This is the nested list's own click target, and it does nothing, so taps on the list area
    * itself produce no callback.
    */
   private static final void onListClick(View view) {
   }

   /**
    * The item is read from the current list at tap time, using the holder's position at that
    * moment.
    */
   private static final void onIconEndClick(EcommerceConnectAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      OnEcommerceClickListener clickListener = adapter.listener;
      if (clickListener != null) {
         Object item = adapter.differ.getCurrentList().get(position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         clickListener.onConnectClick((EcommerceConnect) item);
      }
   }

   private static final void onIconStartClick(EcommerceConnectAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      OnEcommerceClickListener clickListener = adapter.listener;
      if (clickListener != null) {
         Object item = adapter.differ.getCurrentList().get(position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         // The raw phone number from the item is passed, not the +62 form shown in the row.
         clickListener.onPhoneClick((EcommerceConnect) item, ((EcommerceConnect) adapter.differ.getCurrentList().get(position)).getPhoneNumber());
      }
   }

   private static final void onRootClick(EcommerceConnectAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      OnEcommerceClickListener clickListener = adapter.listener;
      if (clickListener != null) {
         Object item = adapter.differ.getCurrentList().get(position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         // Root taps call the same onConnectClick as the end icon, so both targets lead to one
         // callback.
         clickListener.onConnectClick((EcommerceConnect) item);
      }
   }

   // Mengganti label antara tampil dan sembunyi, sekaligus menampilkan atau menyembunyikan daftar koneksi
   private static final void onLabelClick(EcommerceConnectAdapter.EcommerceViewHolder holder, Context context, View view) {
      Intrinsics.checkNotNullParameter(holder, "$holder");
      CharSequence text = holder.getBinding().labelText.getText();
      int expandLabelId = R.string.expandLabel;
      // The current state is read from the label text itself. If it shows the expand string, the
      // row is collapsed and gets expanded; any other text collapses it. Changing either string
      // resource or setting the label elsewhere therefore changes how this toggle behaves.
      if (Intrinsics.areEqual(text, context.getString(expandLabelId))) {
         holder.getBinding().labelText.setText(context.getString(R.string.collapseLabel));
         holder.getBinding().detailsLayout.setVisibility(View.VISIBLE);
         holder.getBinding().itemList.setVisibility(View.VISIBLE);
      } else {
         holder.getBinding().labelText.setText(context.getString(expandLabelId));
         holder.getBinding().detailsLayout.setVisibility(View.GONE);
         holder.getBinding().itemList.setVisibility(View.GONE);
      }
   }

   @Override
   public int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   public void bindHolder(final EcommerceConnectAdapter.EcommerceViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Context context = holder.getBinding().getRoot().getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
      String phoneNumber = ((EcommerceConnect)this.differ.getCurrentList().get(position)).getPhoneNumber();
      // The phone number must have at least two characters, or substring throws.
      String prefix = phoneNumber.substring(0, 2);
      Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
      // The prefix is the first two characters, so its first match is at index 0. For example,
      // "08123" becomes "+62123": the two leading characters are always replaced, whatever they
      // are.
      String formattedPhone = StringsKt.replaceFirst(phoneNumber, prefix, "+62", false);
      holder.getBinding().valueText.setText(formattedPhone);
      // Every bind resets the row to collapsed, so an expanded row that is recycled or rebound
      // after a diff shows collapsed again.
      holder.getBinding().labelText.setText(context.getString(R.string.expandLabel));
      holder.getBinding().detailsLayout.setVisibility(View.GONE);
      holder.getBinding().itemList.setVisibility(View.GONE);
      // Only the first row gets a plain white background; every other row uses the default item
      // drawable.
      if (position == 0) {
         holder.getBinding().getRoot().setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
      } else {
         holder.getBinding().getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
      }

      holder.getBinding().itemList.setLayoutManager(layoutManager);
      holder.getBinding().itemList.setHasFixedSize(true);
      // A new inner adapter is built on each bind from this item's connects, so the nested list
      // always matches the item bound to the row.
      Observer connectAdapter = new Observer(((EcommerceConnect)this.differ.getCurrentList().get(position)).getConnects());
      holder.getBinding().itemList.setAdapter(connectAdapter);
      // Lets the nested list keep scroll gestures that start inside it; see
      // EcommerceTouchListener.
      holder.getBinding().itemList.addOnItemTouchListener(new EcommerceConnectAdapter.EcommerceTouchListener());
      holder.getBinding().itemList.setOnClickListener(view -> onListClick(view));
      EcommerceConnectAdapter adapter = this;
      // The position is read at tap time, and the callback is skipped when RecyclerView reports
      // NO_POSITION for the holder.
      holder.getBinding().iconEnd.setOnClickListener(view -> { int pos = holder.getBindingAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onIconEndClick(adapter, pos, view); });
      holder.getBinding().iconStart.setOnClickListener(view -> { int pos = holder.getBindingAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onIconStartClick(adapter, pos, view); });
      holder.getBinding().getRoot().setOnClickListener(view -> { int pos = holder.getBindingAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onRootClick(adapter, pos, view); });
      // The label handler takes the holder rather than a position because it only changes this
      // row's own views.
      holder.getBinding().labelText.setOnClickListener(view -> onLabelClick(holder, context, view));
   }

   @Override
   public EcommerceConnectAdapter.EcommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemListBinding itemList = ItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(itemList, "inflate(...)");
      // attachToParent is false because RecyclerView attaches item views itself.
      return new EcommerceConnectAdapter.EcommerceViewHolder(itemList);
   }

   public final void submitList(List<EcommerceConnect> ecommerceList) {
      Intrinsics.checkNotNullParameter(ecommerceList, "ecommerceList");
      // The list is handed to the differ as is. AsyncListDiffer skips a submission that is the
      // same instance it already holds, so changes must arrive in a new list.
      this.differ.submitList(ecommerceList);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((EcommerceConnectAdapter.EcommerceViewHolder)holder, position);
   }

   /** Diff callback untuk EcommerceConnect. */
   public static final class EcommerceDiffCallback extends DiffUtil.ItemCallback<EcommerceConnect> {
      @Override
      public boolean areItemsTheSame(EcommerceConnect oldItem, EcommerceConnect newItem) {
         // Rows match by phone number, so two entries with the same number are treated as one row
         // identity.
         return this.samePhoneNumber(oldItem, newItem);
      }

      @Override
      public boolean areContentsTheSame(EcommerceConnect oldItem, EcommerceConnect newItem) {
         return this.equalContent(oldItem, newItem);
      }

      public final boolean equalContent(EcommerceConnect oldItem, EcommerceConnect newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }

      public final boolean samePhoneNumber(EcommerceConnect oldItem, EcommerceConnect newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem.getPhoneNumber(), newItem.getPhoneNumber());
      }
   }

   /** Interface listener untuk on ecommerce click. */
   public interface OnEcommerceClickListener {

      void onPhoneClick(EcommerceConnect ecommerceConnect, String phone);

      void onConnectClick(EcommerceConnect ecommerceConnect);
   }

   /** Touch listener agar daftar di dalam item bisa di-scroll tanpa diambil alih parent. */
   public static final class EcommerceTouchListener implements RecyclerView.OnItemTouchListener {

      @Override
      public void onTouchEvent(RecyclerView rv, MotionEvent e) {
         Intrinsics.checkNotNullParameter(rv, "rv");
         Intrinsics.checkNotNullParameter(e, "e");
      }

      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
         Intrinsics.checkNotNullParameter(rv, "rv");
         Intrinsics.checkNotNullParameter(e, "e");
         // On a touch-down inside a nested list that has rows, ancestors are told not to intercept
         // the rest of the gesture, so the outer list does not take the scroll.
         if (rv.getChildCount() > 0 && e.getAction() == MotionEvent.ACTION_DOWN) {
            rv.requestDisallowInterceptTouchEvent(true);
         }

         // Returning false leaves the events to the nested list's normal handling; this listener
         // never consumes them.
         return false;
      }

      @Override
      public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
      }
   }

   /** ViewHolder UI model untuk EcommerceConnect. */
   public final class EcommerceViewHolder extends RecyclerView.ViewHolder {

      private final ItemListBinding binding;

      public final ItemListBinding getBinding() {
         return this.binding;
      }

      public EcommerceViewHolder(ItemListBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }

   public EcommerceConnectAdapter(OnEcommerceClickListener listener) {
      this.listener = listener;
      this.diffCallback = new EcommerceConnectAdapter.EcommerceDiffCallback();
      // The differ keeps this callback for all later diffs, so it is created before the differ.
      this.differ = new AsyncListDiffer(this, this.diffCallback);
   }
}
