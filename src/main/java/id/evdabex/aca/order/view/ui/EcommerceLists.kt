package id.evdabex.aca.order.view.ui

import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceList

/**
 * The user's connected e-commerce stores (as the order lists' view model loads them) as the rows
 * the order list and its filter show: one per store, numbered in order, checked when the
 * connection is on.
 */
fun List<EcommerceConnect>.toEcommerceList(): ArrayList<EcommerceList> =
    ArrayList(flatMap { it.connects }.mapIndexed { i, c ->
        EcommerceList(i, c.codeEcommerce.orEmpty(), c.id.orEmpty(), c.nameEcommerce.orEmpty(), c.isChecked == 1, "")
    })
