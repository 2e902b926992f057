package id.evdabex.aca.view.ui

import androidx.fragment.app.Fragment

/**
 * Uses the given extras producer when present, otherwise the activity's default creation extras.
 */
class FragmentCreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val fragment: Fragment
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // A null producer, or one that returns null, falls back to the activity's defaults;
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
