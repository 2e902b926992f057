/*
 * Starts ItemListActivity for a result and publishes the picked item on itemLiveData. It must be
 * added as a lifecycle observer so that onCreate registers mLauncher before launchItemList runs;
 * otherwise the lateinit launcher is unset. Results other than RESULT_OK, and results without data
 * or an "item" extra, leave itemLiveData unchanged.
 */
package id.evdabex.aca.order.view.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import id.evdabex.aca.interactor_order.uimodel.Item

class ItemListLifecycleObserver(
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {

    val itemLiveData = MutableLiveData<Item>()

    lateinit var mLauncher: ActivityResultLauncher<Intent>

    lateinit var mContract: StartActivityForResult

    override fun onCreate(owner: LifecycleOwner) {
        mContract = StartActivityForResult()
        // The registry stores the callback under this fixed key and scopes it to the owner's
        // lifecycle.
        mLauncher = registry.register(
            "id.evdabex.aca.order.view.ui.ItemListLifecycleObserver",
            owner,
            mContract
        ) {
            handleResult(it)
        }
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return
            val selectedItem = intent.getParcelableExtra<Item>("item") ?: return
            itemLiveData.value = selectedItem
        }
    }

    fun launchItemList(context: Context, productType: String) {
        val intent = Intent(context, ItemListActivity::class.java).apply {
            // "productType" lets the list skip its type picker when adding, and "type" tells it
            // that it was opened to pick an item.
            putExtra("productType", productType)
            putExtra("type", "selectItemListActivity")
        }
        // StartActivityForResult.createIntent returns the given intent unchanged.
        mLauncher.launch(StartActivityForResult().createIntent(context, intent))
    }
}
