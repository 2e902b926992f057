package app.common.usecase;

/**
 * Non-suspending; returns an H9.c_2 for the query.
 */
public interface ObserveSearch {
    H9.c_2 observeSearch(String query);
}
