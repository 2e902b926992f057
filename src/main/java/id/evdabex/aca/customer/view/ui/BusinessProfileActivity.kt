/*
 * Shows a business profile screen fed by two LiveData streams from ProfileViewModel. The profile
 * stream switches the lower shimmer and the content layout, and fills in store name, phone, email,
 * amount and client code. The tnc stream switches the upper shimmer and the header views, and may
 * load a Banner image. Each stream sets only its own group of views, except labelTwo: its text
 * comes from the profile stream and its visibility from the tnc stream.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ShimmerBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.result.doOnError
import app.result.doOnLoading
import app.result.doOnSuccess
import app.common.usecase.Banner
import app.viewmodel.ProfileViewModel

@AndroidEntryPoint
class BusinessProfileActivity : HiltBusinessProfileBaseActivity() {

    private val binding by lazy { ShimmerBinding.inflate(layoutInflater) }
    /**
     * Created in onCreate before the observers are registered, because the profile stream's error
     * branch uses it.
     */
    private lateinit var customSnackBar: CustomSnackBar
    private val viewModel : ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        customSnackBar = CustomSnackBar(this)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel){
            getBusinessProfileLiveData().observe(this@BusinessProfileActivity) {
                it.doOnLoading { data ->
                    binding.shimmerBottom.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                }

                it.doOnSuccess { data ->
                    binding.shimmerBottom.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.labelOne.text = data.storeName
                    binding.priceText.text = data.phone
                    binding.emailText.text = data.email
                    binding.labelTwo.text = getString(R.string.amount_format, data.amount)
                    // An empty client code hides both phoneText and nameText instead of showing a
                    // blank value; a non-empty one only sets the text and leaves their visibility
                    // as it was.
                    if (data.clientCode.isNotEmpty())binding.nameText.text = data.clientCode
                    else {
                        binding.phoneText.visibility = View.GONE
                        binding.nameText.visibility = View.GONE
                    }
                }

                // On failure both the shimmer and the content are hidden, so only the snackbar
                // message, anchored to the root view, remains.
                it.doOnError {msg,data ->
                    customSnackBar.createBuilder(msg).setAnchorView(binding.root).show()
                    binding.shimmerBottom.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                }
            }

            getTncLiveData().observe(this@BusinessProfileActivity){
                it.doOnLoading {
                    binding.shimmerTop.visibility = View.VISIBLE
                    binding.avatarImage.visibility = View.INVISIBLE
                    binding.labelFour.visibility = View.INVISIBLE
                    binding.labelThree.visibility = View.INVISIBLE
                    binding.labelTwo.visibility = View.INVISIBLE
                    binding.arrowImage.visibility = View.INVISIBLE
                }

                it.doOnSuccess {
                    binding.shimmerTop.visibility = View.GONE
                    binding.avatarImage.visibility = View.VISIBLE
                    binding.labelFour.visibility = View.VISIBLE
                    binding.labelTwo.visibility = View.VISIBLE
                    binding.labelThree.visibility = View.VISIBLE
                    binding.arrowImage.visibility = View.VISIBLE
                    // Glide loads the image only for a Banner with a non-empty image URL; any
                    // other value leaves the avatar image unchanged.
                    when (it){
                        is Banner -> if (it.image.isNotEmpty()){
                            Glide.with(this@BusinessProfileActivity)
                                .load(it.image)
                                .into(binding.avatarImage)
                        }
                    }
                }

                // On error the avatar and arrow stay visible while the three labels stay hidden.
                it.doOnError { messageInfo, data ->
                    binding.shimmerTop.visibility = View.GONE
                    binding.avatarImage.visibility = View.VISIBLE
                    binding.labelFour.visibility = View.INVISIBLE
                    binding.labelTwo.visibility = View.INVISIBLE
                    binding.labelThree.visibility = View.INVISIBLE
                    binding.arrowImage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupViews() {
        // The logo acts as a back button through clickWithDebounce, which is passed 600L.
        clickWithDebounce(binding.logoImage, 600L) {
            onBackPressed()
        }

        // Builds the label as prefix, a space, then the bold part; for prefix "Read" and bold part
        // "terms" it shows "Read terms" with only "terms" in bold.
        binding.labelThree.text = buildSpannedString {
            append(getString(R.string.label_prefix))
            append(" ")
            bold { append(getString(R.string.label_bold)) }
        }

    }

    /**
     * Returning true marks the up event as handled after delegating to back navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
