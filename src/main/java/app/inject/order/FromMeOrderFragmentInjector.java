/*
 * Declares one void method that takes a FromMeOrderFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.FromMeOrderFragment;

public interface FromMeOrderFragmentInjector {

    void inject(FromMeOrderFragment fragment);
}
