/*
 * Loads the e-commerce entries from EcommerceManager and turns each into an
 * EcommerceConnect.Connects.
 */
package order.shipping

import app.repository2.EcommerceManager
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect

class EcommerceConnectList {
    suspend operator fun invoke(): List<EcommerceConnect.Connects> {
        val list = EcommerceManager.getInstance().getEcommerceList()
        // The constructor arguments are passed by position as id, code, name and checked state.
        val map = list.map { eco ->
            EcommerceConnect.Connects(eco.idEcommerce, eco.codeEcommerce, eco.nameEcommerce, eco.isChecked)
        }
        return map
    }
}
