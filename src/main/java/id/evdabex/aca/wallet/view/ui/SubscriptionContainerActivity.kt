/*
 * Shows an app bar titled with subscriptionTitle and places a SubscriptionFragment, with
 * isFromOrderPromo set to true, into R.id.fragmentContainer. onCreate sets the content view before
 * adding the fragment and setting up the toolbar, because both look up views in the inflated
 * layout.
 */
package id.evdabex.aca.wallet.view.ui

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.binding.AppBarBinding
import id.evdabex.aca.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that hosts the subscription fragment.
 */
@AndroidEntryPoint
class SubscriptionContainerActivity : BaseSubscriptionContainerActivity(){

    /**
     * Inflated with no parent and not attached, so setContentView is what attaches the root.
     */
    private val binding by lazy { AppBarBinding.inflate(layoutInflater, null, false) }

    /**
     * Blocks dragging the app bar by touch, the same way the confirm screen's callback does.
     */
    private class ContainerDisableDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        addFragment(SubscriptionFragment())
        setupToolbar()
    }

    private fun setupToolbar() {
        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Ensures a Behavior exists before the cast so the drag callback can be set.
        if (lp.behavior == null) {
            lp.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior = lp.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(ContainerDisableDragCallback())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.subscriptionTitle))
        }
    }

    private fun addFragment(fragment: Fragment) {
        val bundle = Bundle()
        // Every fragment passed here gets this flag set to true, replacing any arguments it
        // already had.
        bundle.putBoolean("isFromOrderPromo",true)
        fragment.arguments = bundle
        // replace removes any fragment already in the container and tags the new one with its
        // class's simple name, such as SubscriptionFragment. commit schedules the transaction
        // rather than running it at once.
        this.supportFragmentManager.beginTransaction()
        .replace(
            R.id.fragmentContainer,
            fragment,
            fragment::class.java.simpleName
        ).commit()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
