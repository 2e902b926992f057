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
 * Shows voucher cards and spacer rows from one list of AllVouchersAdapterModel. Each row's view
 * type comes from the model's subtype, so list order decides where spacers appear.
 */
class AllVouchersAdapter(
    private val listener: OnVoucherClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = AllVouchersDiffCallback()
    /**
     * AsyncListDiffer diffs on a background thread, and currentList only changes once a diff has
     * been applied. Every read below goes through differ.currentList so positions always match
     * what RecyclerView was last told.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    fun submitList(listCard: List<VoucherItem>) {
        // AsyncListDiffer ignores a submit of the very same list instance. Copying makes a caller
        // who mutates and resubmits its own list still trigger a diff.
        differ.submitList(listCard.toList())
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Menentukan tipe item berdasarkan jenis item yang ada dalam daftar.
     *
     * @param position Posisi item dalam daftar.
     * @return Tipe item berdasarkan posisi.
     */
    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over both model subtypes, so a new subtype will not compile until
        // it gets a view type here.
        return when (differ.currentList[position]) {
            is VoucherItem.EmptyVoucherItem -> TYPE_EMPTY_VOUCHERS
            else -> TYPE_VOUCHERS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllVouchersViewHolder) {
            // The cast holds only while TYPE_VOUCHERS is returned solely for VoucherItem and only
            // that type builds an AllVouchersViewHolder.
            val voucherItem = differ.currentList[position] as VoucherItem.Voucher
            holder.bind(voucherItem.voucher, voucherItem.isLastItem, listener)
        }
    }

    /**
     * Membuat ViewHolder yang sesuai berdasarkan jenis tampilan (viewType).
     *
     * @param parent ViewGroup tempat ViewHolder akan dilampirkan.
     * @param viewType Tipe tampilan item.
     * @return ViewHolder yang sesuai berdasarkan tipe tampilan.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY_VOUCHERS -> AllVouchersSpacerViewHolder.create(parent)
            TYPE_VOUCHERS-> AllVouchersViewHolder.create(parent)
            else -> AllVouchersSpacerViewHolder.create(parent)
        }
    }

    /**
     * ViewHolder utama untuk menampilkan voucher reward individual.
     *
     * @property binding View binding untuk layout item.
     */
    class AllVouchersViewHolder private constructor(private val binding: ItemSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        /**
         * Menangani event klik pada card voucher.
         */
        private fun handleClick(
            listener: OnVoucherClickListener?,
            rewardVoucher: RewardVoucher,
            holder: AllVouchersViewHolder,
            view: View
        ) {
            // The listener always gets the card root, not the clicked view passed in, so the same
            // view can be used as a shared-element source.
            listener?.onClick(rewardVoucher, holder.binding.root)
        }

        /**
         * Mengatur konten dan tampilan item voucher.
         * - Menampilkan label "SOLD OUT" jika item habis.
         * - Memberikan margin berbeda untuk item terakhir.
         *
         * @param rewardVoucher Data voucher yang ditampilkan.
         * @param isLast Menentukan apakah ini item terakhir.
         * @param listener Listener untuk menangani klik.
         */
        fun bind(
            rewardVoucher: RewardVoucher,
            isLast: Boolean,
            listener: OnVoucherClickListener?
        ) {
            /* Event on click the card */
            binding.root.setOnClickListener { handleClick(listener, rewardVoucher, this, it) }

            /* Show/Hide "SOLD OUT" Label */
            binding.soldOut.visibility = if (rewardVoucher.isSoldOut == true) View.VISIBLE else View.GONE

            /* Adjust card margin */
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            if (isLast) {
                // The !! holds because create() fills both spacings before any holder exists. Only
                // the last card gets the larger bottom gap, which keeps it clear of the list end.
                layoutParams.setMargins(0, 0, 0, lastSpacing!!)
            } else {
                layoutParams.setMargins(0, 0, 0, spacing!!)
            }
            // Fresh params on every bind replace whatever a recycled holder had, so a card that
            // was last before does not keep the larger gap.
            binding.root.layoutParams = layoutParams

            /* Apply card content */
            binding.title.text = rewardVoucher.title
            binding.points.text = rewardVoucher.points
            // A limited voucher shows only the limited text even when validTo is set. With
            // neither, the text is emptied so a recycled view does not show the old value.
            binding.validity.text = if (rewardVoucher.isLimited == true) context.getString(R.string.voucher_limited)
            else rewardVoucher.validTo?.let {
                context.getString(R.string.voucher_valid_until, it)
            } ?: ""

            // Clearing the request drops any image still loading or shown from the voucher this
            // holder showed before.
            if (rewardVoucher.image.isNullOrEmpty()) Glide.with(context).clear(binding.image)
            else {
                // The transition name is set only when there is an image. A recycled holder whose
                // new voucher has no image keeps the previous name.
                binding.root.transitionName = rewardVoucher.id
                Glide.with(context).load(rewardVoucher.image).dontAnimate().into(binding.image)
            }
        }

        companion object {
            /**
             * These are shared by every holder of this class and computed once from the first
             * parent's display metrics. For example, 16dp at density 2.0 is 32px.
             */
            private var spacing: Int? = null
            private var lastSpacing: Int? = null

            fun create(parent: ViewGroup): AllVouchersViewHolder {
                val binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                /* Set spacings */
                if (spacing == null) { spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f,parent.context.resources.displayMetrics).toInt() }
                // toInt() truncates, so at density 1.5 the 25dp gap becomes 37px, not 38.
                if (lastSpacing == null) { lastSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f,parent.context.resources.displayMetrics).toInt() }

                return AllVouchersViewHolder(binding)
            }
        }
    }

    /**
     * ViewHolder khusus untuk item kosong (spacer).
     *
     * @param root View root untuk item spacer.
     */
    class AllVouchersSpacerViewHolder private constructor(root: View) : RecyclerView.ViewHolder(root) {
        companion object {
            private var spacing: Int? = null

            fun create(parent: ViewGroup): AllVouchersSpacerViewHolder {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_space_large, parent, false)

                if (spacing == null) spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, parent.context.resources.displayMetrics).toInt()

                // The spacer's margin is fixed when the view is created and never changed at bind
                // time.
                root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, 0, 0, spacing!!) }

                return AllVouchersSpacerViewHolder(root)
            }
        }
    }

    /**
     * Callback untuk menentukan apakah dua item dalam daftar sama.
     *
     * Kelas ini digunakan oleh [DiffUtil] untuk membandingkan dua item dalam daftar.
     */
    class AllVouchersDiffCallback : DiffUtil.ItemCallback<VoucherItem>() {
        /**
         * Menentukan apakah dua objek sama (berdasarkan equals).
         *
         * @param oldItem Objek lama dalam daftar.
         * @param newItem Objek baru dalam daftar.
         * @return `true` jika oldItem dan newItem sama, `false` jika tidak.
         */
        override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Menentukan apakah dua objek memiliki ID yang sama.
         *
         * @param oldItem Objek lama dalam daftar.
         * @param newItem Objek baru dalam daftar.
         * @return `true` jika ID oldItem dan newItem sama, `false` jika tidak.
         */
        override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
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
         * @param view Card yang diklik.
         */
        fun onClick(rewardVoucher: RewardVoucher, view: View)
    }

    companion object {
        /**
         * These values are private to this adapter. Only their difference matters to RecyclerView.
         */
        private const val TYPE_EMPTY_VOUCHERS = 0
        private const val TYPE_VOUCHERS = 1
    }
}
