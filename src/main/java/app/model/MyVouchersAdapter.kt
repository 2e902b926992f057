package app.model

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding
import com.bumptech.glide.Glide
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher

/**
 * Adapter untuk menampilkan daftar reward/voucher di dalam RecyclerView.
 *
 * Adapter ini menangani perbedaan tampilan antara item voucher dan
 * item kosong (spacer).
 *
 * @property listener Listener untuk menangani klik pada item voucher.
 */
class MyVouchersAdapter(
    private val listener: OnVoucherClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same diffing setup as AllVouchersAdapter: all reads use differ.currentList so positions
     * match the last applied diff.
     */
    private val diffCallback = MyVouchersDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Memperbarui daftar reward yang akan ditampilkan.
     *
     * @param listInfo Daftar reward baru.
     */
    fun submitList(listInfo: List<RewardItem>) {
        // The copy makes a resubmitted, mutated caller list still count as a new list for
        // AsyncListDiffer.
        differ.submitList(listInfo.toList())
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Menentukan tipe item berdasarkan jenis item yang ada dalam daftar.
     *
     * @param position Posisi item dalam daftar.
     * @return Tipe item berdasarkan posisi.
     */
    override fun getItemViewType(position: Int): Int {
        // RewardItem is not sealed: a row of any other subtype shows as a spacer.
        return when (differ.currentList[position]) {
            is RewardItem.EmptyRewardItem -> TYPE_EMPTY_VOUCHERS
            is RewardItem.Voucher -> TYPE_VOUCHERS
            else -> TYPE_EMPTY_VOUCHERS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read before the type checks, so both branches see the same entry.
        val currentItem = differ.currentList[position]
        if (holder is MyVouchersViewHolder) {
            // The cast relies on only VoucherItem mapping to TYPE_VOUCHERS, which is the only type
            // that creates MyVouchersViewHolder.
            val voucher = (currentItem as RewardItem.Voucher).voucher
            holder.bind(voucher, position, currentItem.isLastItem, listener)
        } else if (holder is MyVouchersSpacerViewHolder) {
            // Spacers get the position too, so a spacer at the top takes the top gap.
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY_VOUCHERS -> MyVouchersSpacerViewHolder.create(parent)
            TYPE_VOUCHERS-> MyVouchersViewHolder.create(parent)
            else -> MyVouchersSpacerViewHolder.create(parent)
        }
    }

    /**
     * ViewHolder utama untuk menampilkan voucher reward individual.
     *
     * @property binding View binding untuk layout item.
     */
    class MyVouchersViewHolder private constructor(private val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        /**
         * Menangani event klik pada card voucher.
         */
        private fun handleClick(
            listener: OnVoucherClickListener?,
            rewardVoucher: RewardVoucher,
            holder: MyVouchersViewHolder,
            view: View
        ) {
            // The card root is passed instead of the clicked view so callers always get the same
            // view to animate from.
            listener?.onClick(rewardVoucher, holder.binding.root)
        }

        /**
         * Mengatur konten dan tampilan item voucher.
         * - Menampilkan label "SOLD OUT" jika item habis.
         * - Memberikan margin berbeda untuk item pertama dan terakhir.
         *
         * @param rewardVoucher Data voucher yang ditampilkan.
         * @param position Posisi item dalam daftar.
         * @param isLast Menentukan apakah ini item terakhir.
         * @param listener Listener untuk menangani klik.
         */
        fun bind(
            rewardVoucher: RewardVoucher,
            position: Int,
            isLast: Boolean,
            listener: OnVoucherClickListener?
        ) {
            /* Event on click the card */
            binding.root.setOnClickListener {
                handleClick(listener, rewardVoucher, this, it)
            }

            /* Show/Hide "SOLD OUT" Label */
            binding.soldOut.visibility = if (rewardVoucher.isSoldOut == true) View.VISIBLE else View.GONE

            /* Adjust margin for first or last card */
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // The first-position check runs before isLast. A single-item list therefore gets the
            // top gap and the normal 16dp bottom gap, not the 44dp last gap.
            if (position == 0) {
                layoutParams.setMargins(0, topSpacing!!, 0, spacing!!)
            }  else if (isLast) {
                layoutParams.setMargins(0, 0, 0, lastSpacing!!)
            } else {
                layoutParams.setMargins(0, 0, 0, spacing!!)
            }
            // New params on every bind overwrite margins left from an earlier position of a
            // recycled holder.
            binding.root.layoutParams = layoutParams


            /* Apply card content */
            binding.title.text = rewardVoucher.title
            binding.points.text = rewardVoucher.points
            // An owned voucher is used, not redeemed: its detail's button says the same.
            binding.text4.text = context.getString(R.string.useNow)
            // Limited wins over validTo. Empty text covers the case with neither, so stale text is
            // not kept.
            binding.validity.text = if (rewardVoucher.isLimited == true) context.getString(R.string.voucher_limited)
            else rewardVoucher.validTo?.let { context.getString(R.string.voucher_valid_until, it) } ?: ""

            if (rewardVoucher.image.isNullOrEmpty()) {
                // Clearing stops a pending load from the previous voucher landing in this recycled
                // view.
                Glide.with(context).clear(binding.image)
            } else {
                // The transition name is assigned only in the image branch. Without an image, the
                // name from an earlier bind stays.
                binding.root.transitionName = rewardVoucher.id
                Glide.with(context).load(rewardVoucher.image).dontAnimate().into(binding.image)
            }
        }

        companion object {
            /**
             * These are cached once per process for every MyVouchersViewHolder, using the first
             * parent's density. For example, 24dp at density 3.0 is 72px.
             */
            private var topSpacing: Int? = null
            private var spacing: Int? = null
            private var lastSpacing: Int? = null

            fun create(parent: ViewGroup): MyVouchersViewHolder {
                val binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                /* Set margins */
                if (topSpacing == null) { topSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f,parent.context.resources.displayMetrics).toInt() }
                if (spacing == null) { spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f,parent.context.resources.displayMetrics).toInt() }
                // The last card's 44dp bottom gap is larger than the 16dp between cards. toInt()
                // drops fractions, so 44dp at density 1.5 is 66px.
                if (lastSpacing == null) { lastSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44.0f,parent.context.resources.displayMetrics).toInt() }

                return MyVouchersViewHolder(binding)
            }
        }
    }

    /**
     * ViewHolder khusus untuk item kosong (spacer).
     *
     * @property root View root untuk item spacer.
     */
    class MyVouchersSpacerViewHolder private constructor(private val root: View) : RecyclerView.ViewHolder(root) {
        fun bind(position: Int) {
            // Margins are set on bind rather than create because the top gap depends on position,
            // and a recycled spacer may move to or from position 0.
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { if (position == 0) setMargins(0, topSpacing!!, 0, bottomSpacing!!) else setMargins(0, 0, 0, bottomSpacing!!) }
        }

        companion object {
            private var topSpacing: Int? = null
            /**
             * These are separate from MyVouchersViewHolder's caches but use the same 24dp and 44dp
             * values, so spacers line up with cards.
             */
            private var bottomSpacing: Int? = null

            fun create(parent: ViewGroup): MyVouchersSpacerViewHolder {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_space_large, parent, false)

                // bind() uses !! on both values, which holds because create() always runs before
                // bind() for a holder.
                if (topSpacing == null) topSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, parent.context.resources.displayMetrics).toInt()
                if (bottomSpacing == null) bottomSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44.0f, parent.context.resources.displayMetrics).toInt()

                return MyVouchersSpacerViewHolder(root)
            }
        }
    }

    /**
     * Callback untuk menentukan apakah dua item dalam daftar sama.
     *
     * Kelas ini digunakan oleh [DiffUtil] untuk membandingkan dua item dalam daftar.
     */
    class MyVouchersDiffCallback : DiffUtil.ItemCallback<RewardItem>() {
        /**
         * Menentukan apakah dua objek sama (berdasarkan equals).
         *
         * @param oldItem Objek lama dalam daftar.
         * @param newItem Objek baru dalam daftar.
         * @return `true` jika oldItem dan newItem sama, `false` jika tidak.
         */
        override fun areItemsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Menentukan apakah dua objek memiliki ID yang sama.
         *
         * @param oldItem Objek lama dalam daftar.
         * @param newItem Objek baru dalam daftar.
         * @return `true` jika ID oldItem dan newItem sama, `false` jika tidak.
         */
        override fun areContentsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Interface untuk menangani klik pada item voucher.
     */
    interface OnVoucherClickListener {
        /**
         * Dipicu saat sebuah voucher diklik.
         *
         * @param rewardVoucher Objek [RewardVoucher] yang diklik.
         * @param view Card voucher yang diklik.
         */
        fun onClick(rewardVoucher: RewardVoucher, view: View)
    }

    companion object {
        private const val TYPE_EMPTY_VOUCHERS = 0
        private const val TYPE_VOUCHERS = 1
    }
}
