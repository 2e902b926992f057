package di;

import id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment;

/**
 * Fills the dependencies of a HistoryOrderFragment passed in by its caller.
 */
public interface HistoryOrderFragment_GeneratedInjector {
    void injectHistoryOrderFragment(HistoryOrderFragment fragment);
}
