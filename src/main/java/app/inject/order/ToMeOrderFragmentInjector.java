/*
 * Declares one void method that takes a ToMeOrderFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.ToMeOrderFragment;

public interface ToMeOrderFragmentInjector {

    void inject(ToMeOrderFragment fragment);
}
