package app.viewmodel;

public interface ComponentInjector {
    /**
     * Implemented by the injection component; receives the dialog to fill its dependencies.
     */
    void injectFragment(AuthOptionsDialog authOptionsDialog);
}
