/*
 * Lets the user pick the app language from a radio group and restarts the app once the change
 * succeeds. The current language from LanguageViewModel checks a button, and a tap sends that
 * button's tag to changeLanguage. The loading state detaches the listener, and success triggers a
 * process restart through ProcessPhoenix. While the change status is success, back presses are
 * ignored.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RadioGroupBinding
import id.evdabex.aca.R
import app.result.doOnLoading
import app.result.doOnSuccess
import app.result.isSuccess
import app.viewmodel.LanguageViewModel

@AndroidEntryPoint
class ChangeLanguageActivity : HiltChangeLanguageBaseActivity() {
    private val viewModel : LanguageViewModel by viewModels()
    private val binding by lazy { RadioGroupBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel){
            // Any value other than "en" or "in" falls back to checking the first button.
            languageLiveData.observe(this@ChangeLanguageActivity) { language->
                when (language) {
                    "en" -> {
                        binding.firstRadioButton.isChecked = true

                    }
                    "in" -> {
                        binding.secondRadioButton.isChecked = true
                    }
                    else -> {
                        binding.firstRadioButton.isChecked = true
                    }
                }
                // The listener is attached after the check is set, so the first emission's
                // programmatic check does not call changeLanguage; each later emission replaces
                // the previous listener.
                binding.radioGroup.setOnCheckedChangeListener { radio_group, i ->
                    radio_group.findViewById<RadioButton>(i).apply {
                        // The chosen button's tag, converted to a string, is the language value
                        // passed to the view model.
                        viewModel.changeLanguage(tag.toString())
                    }
                }
            }

            changeLanguageStatus.observe(this@ChangeLanguageActivity) { status ->
                status?.run {
                    status.doOnSuccess { lang ->
                        ProcessPhoenix.triggerRebirth(this@ChangeLanguageActivity)
                    }

                    // Removing the listener while loading stops further taps from starting another
                    // change.
                    status.doOnLoading { lang ->
                        binding.radioGroup.setOnCheckedChangeListener(null)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Creates a behavior when the layout has none so the drag callback can be attached;
            // that callback stops the app bar from being dragged.
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            (behavior as AppBarLayout.Behavior).apply {
                setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                })
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.change_language)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Once the status is success the restart is under way, so back presses are swallowed;
        // otherwise normal back handling runs.
        if (!viewModel.changeLanguageStatus.value.isSuccess) super.onBackPressed()
    }
}
