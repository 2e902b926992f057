package app.common.usecase;

/**
 * Loader that takes only a continuation; the Impl sends it to logout.
 */
public interface LogoutLoader {
    Object loadFirst(l9.d_2 continuation);
}
