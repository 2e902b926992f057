/*
 * Shows a reward claim screen and then sends the user either home or to their vouchers. The title
 * has a bold middle phrase, and the caption ends with the "referralRewardClaimData" extra in bold.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import app.ui.binding.LottieToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.view.ui.MainActivity
import id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity

@AndroidEntryPoint
class ReferralRewardsClaimActivity : Hilt_ReferralRewardsClaimActivity() {

    private val binding by lazy { LottieToolbarBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindTexts()
        setupListeners()
    }

    private fun bindTexts() = with(binding) {
        val data = intent.getStringExtra("referralRewardClaimData")

        // The title is the start text, a space, the bold text, a space, then the end text. The
        // span covers only the bold string, from its start offset to the length just after it is
        // appended.
        titleText.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.referral_reward_claim_title_start) + " ")

            val boldStart = length
            append(getString(R.string.referral_reward_claim_title_bold))
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            append(" " + getString(R.string.referral_reward_claim_title_end))
        })

        captionText.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.referral_reward_claim_caption))
            val boldStart = length
            // The extra is appended with a leading space inside the bold span, so the space is
            // bold too.
            append(" $data")
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })

    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.cancelButton.setOnClickListener {
            moeEventHelper.trackReferralRewardHome()
            // Clearing the task makes MainActivity the only activity left on the stack, removing
            // the screens behind this one.
            Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).also {
                startActivity(it)
            }
        }
        binding.saveButton.setOnClickListener {
            moeEventHelper.trackReferralRewardVouchers()
            // Opens the vouchers screen, then reports RESULT_OK to the caller and closes this
            // screen, so going back from vouchers does not return here.
            val myVoucherIntent = Intent(this, MyVouchersRevampActivity::class.java)
            startActivity(myVoucherIntent)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
