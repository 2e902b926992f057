package app.inject.home;

import id.evdabex.aca.view.ui.BannerDetailPromoActivity;

/**
 * Fills the dependencies of a BannerDetailPromoActivity passed in by its caller.
 */
public interface BannerDetailPromoActivityInjector {
    void injectBannerDetailPromoActivity(BannerDetailPromoActivity activity);
}
