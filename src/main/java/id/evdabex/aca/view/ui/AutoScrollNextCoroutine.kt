package id.evdabex.aca.view.ui

// Advances the pager by one page when there is more than one item to show.
internal fun autoScrollNext(self: HomeNewFragment) {
    // With zero or one item there is nothing to scroll to.
    if (self.newsAdapter.itemCount > 1) {
        self.binding.vpPromo.setCurrentItem(self.binding.vpPromo.getCurrentItem() + 1)
    }
}
