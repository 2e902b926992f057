/*
 * Displays one insurance claim passed in the launching intent, with a fixed app bar and a back
 * arrow. `bindDetail` first fills and shows the fields from the claim: waybill, policy, claim
 * date, claimant, bank, amount, payment dates, notes and rejection reason. It then uses the status
 * code to set the status label and colour, and hides the field groups that do not apply to that
 * status. The status step runs last and only ever hides views, so it decides the final layout.
 * When the intent has no usable claim, the screen keeps its layout defaults.
 */
package id.evdabex.aca.customer.view.ui.insurance

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.binding.AppBarTextBinding
import app.util.BaseActivity
import app.util.FormatUtils
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail
import java.util.Locale

class InsuranceClaimDetailsActivity : BaseActivity() {

    private val binding: AppBarTextBinding by lazy {
        AppBarTextBinding.inflate(layoutInflater)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    private fun setupToolbar() {
        val appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehaviour = appBarLayoutParams.behavior as AppBarLayout.Behavior
        appBarLayoutBehaviour.setDragCallback(NoDragCallback())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.insuranceClaimDetailsTitle)
        }
    }

    private fun initLayout() {
        setContentView(binding.root)
        setupToolbar()
        bindDetail()
    }

    private fun bindDetail() {
        // If the extra is missing or is not an `InsuranceDetail`, the method returns at once, and
        // no field or status is set.
        val detail = intent.getParcelableExtra<Parcelable>("insuranceClaimData") as? InsuranceDetail ?: return

        binding.textView23.text = detail.waybillNo
        binding.textView19.text = detail.policyNo

        // claim date
        val claimDate = FormatUtils.instance.parseDate(detail.claimCreatedTimestamp, "yyyy-MM-dd HH:mm:ss", null)
        binding.textView11.text =
            FormatUtils.instance.formatDate(claimDate, "dd/MM/yyyy, HH:mm:ss", Locale.ENGLISH)

        // claimant name + person type
        val personType = when (detail.extInfo.personType) {
            "CREATOR" -> getString(R.string.personTypeCreator)
            "SENDER" -> getString(R.string.personTypeSender)
            "RECIPIENT" -> getString(R.string.personTypeRecipient)
            else -> ""
        }
        binding.textView9.text = "${detail.claimantName} - $personType"

        binding.textView5.text = detail.extInfo.bankName
        binding.textView1.text = detail.extInfo.bankAccount

        // claim amount
        detail.claimantAmount?.toLong()?.let {
            binding.textView3.text = "Rp ${FormatUtils.instance.formatThousands(it.toString(), "0")}"
            binding.textView4.visibility = View.VISIBLE
            binding.textView3.visibility = View.VISIBLE
        } ?: run {
            binding.textView4.visibility = View.GONE
            binding.textView3.visibility = View.GONE
        }

        // estimated payment date
        val estimatedPaymentDate = detail.estimatedPaymentDate
        // A null or blank date hides both date pairs. Otherwise the same formatted date is written
        // to `textView13` and `textView17`, and both pairs are shown.
        if (!estimatedPaymentDate.isNullOrBlank()) {
            val date = FormatUtils.instance.formatDate(
                FormatUtils.instance.parseDate(estimatedPaymentDate, "yyyy-MM-dd", null),
                "dd/MM/yyyy",
                Locale.ENGLISH
            )
            binding.textView13.text = date
            binding.textView14.visibility = View.VISIBLE
            binding.textView13.visibility = View.VISIBLE
            binding.textView17.text = date
            binding.textView18.visibility = View.VISIBLE
            binding.textView17.visibility = View.VISIBLE
        } else {
            binding.textView14.visibility = View.GONE
            binding.textView13.visibility = View.GONE
            binding.textView18.visibility = View.GONE
            binding.textView17.visibility = View.GONE
        }

        // claim notes from insurance
        binding.textView15.text = detail.notesFromInsurance

        // rejection reason
        binding.textView21.text = detail.reasonForRejection


        // This block must stay after the amount and date blocks. It only sets views to gone, so it
        // overrides their visibility but never re-shows anything; for example, code "004" with a
        // null amount still keeps the amount hidden. Moving it earlier would let those blocks show
        // views again.
        when (detail.statusCode) {
            "002" -> {
                binding.textView7.text = getString(R.string.claimStatus002)
                binding.textView7.setTextColor(
                    ContextCompat.getColor(this, R.color.claimStatus002)
                )

                // For "002", the second date pair and the rejection pair are hidden, while the
                // amount and the first date stay as set above.
                binding.textView18.visibility = View.GONE
                binding.textView17.visibility = View.GONE
                binding.textView22.visibility = View.GONE
                binding.textView21.visibility = View.GONE

            }
            "003" -> {
                binding.textView7.text = getString(R.string.claimStatus003)
                binding.textView7.setTextColor(
                    ContextCompat.getColor(this, R.color.claimStatus003)
                )

                // For "003", the amount and both date pairs are hidden, leaving the rejection
                // reason visible.
                binding.textView4.visibility = View.GONE
                binding.textView3.visibility = View.GONE
                binding.textView14.visibility = View.GONE
                binding.textView13.visibility = View.GONE
                binding.textView18.visibility = View.GONE
                binding.textView17.visibility = View.GONE

            }
            "004" -> {
                binding.textView7.text = getString(R.string.claimStatus004)
                binding.textView7.setTextColor(
                    ContextCompat.getColor(this, R.color.claimStatus004)
                )

                // For "004", the first date pair and the rejection pair are hidden, while the
                // amount and the second date stay as set above.
                binding.textView14.visibility = View.GONE
                binding.textView13.visibility = View.GONE

                binding.textView22.visibility = View.GONE
                binding.textView21.visibility = View.GONE
            }
            else -> {
                binding.textView7.text = getString(R.string.claimStatusOther)
                binding.textView7.setTextColor(
                    ContextCompat.getColor(this, R.color.claimStatusOther)
                )

                // Any other code, including null, hides the amount, both dates and the rejection
                // reason. The notes in `textView15` are not hidden by any branch.
                binding.textView4.visibility = View.GONE
                binding.textView3.visibility = View.GONE
                binding.textView14.visibility = View.GONE
                binding.textView13.visibility = View.GONE
                binding.textView18.visibility = View.GONE
                binding.textView17.visibility = View.GONE

                binding.textView22.visibility = View.GONE
                binding.textView21.visibility = View.GONE
            }
        }
    }

    /**
     * Blocks every drag attempt on the app bar, the same as in the bank list screen.
     */
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
