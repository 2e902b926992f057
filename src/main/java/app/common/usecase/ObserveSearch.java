package app.common.usecase;

/**
 * Non-suspending; returns an kotlinx.coroutines.flow.Flow for the query.
 */
public interface ObserveSearch {
    kotlinx.coroutines.flow.Flow<java.util.List<id.evdabex.aca.interactor_common.uimodel.Notification>> observeSearch(String query);
}
