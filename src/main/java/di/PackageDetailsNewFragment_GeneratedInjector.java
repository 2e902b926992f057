package di;

import id.evdabex.aca.order.view.ui.createorder.PackageDetailsNewFragment;

/**
 * Fills the dependencies of a PackageDetailsNewFragment passed in by its caller.
 */
public interface PackageDetailsNewFragment_GeneratedInjector {
    void injectPackageDetailsNewFragment(PackageDetailsNewFragment fragment);
}
