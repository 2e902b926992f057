package app.common.usecase;

/**
 * Non-suspending; returns an kotlinx.coroutines.flow.Flow for the query.
 */
public interface ObserveSearch {
    kotlinx.coroutines.flow.Flow observeSearch(String query);
}
