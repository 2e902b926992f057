/*
 * Declares one void method that takes a MyOrderFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.MyOrderFragment;

public interface MyOrderFragmentInjector {

    void inject(MyOrderFragment fragment);

}
