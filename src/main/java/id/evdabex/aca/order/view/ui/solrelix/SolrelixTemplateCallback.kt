package id.evdabex.aca.order.view.ui.solrelix

import androidx.fragment.app.Fragment

/** A host of the solrelix form that takes a newly created template's item category and label. */
interface SolrelixTemplateCallback {
    fun onSelected(categoryCode: String, label: String)
}

/**
 * The form's host that listens for the created template: the parent fragment, else the activity.
 * With neither listening, the template is not handed on (the list reloads it from the server).
 */
fun Fragment.parentCallback(): SolrelixTemplateCallback =
    parentFragment as? SolrelixTemplateCallback
        ?: activity as? SolrelixTemplateCallback
        ?: object : SolrelixTemplateCallback {
            override fun onSelected(categoryCode: String, label: String) {}
        }
