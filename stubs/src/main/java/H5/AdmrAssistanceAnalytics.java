// Stand-in for the analytics SDK's screen tracker (not served): there is no analytics service on this host, so reports go nowhere.
package H5;

public final class AdmrAssistanceAnalytics {
    private static final AdmrAssistanceAnalytics INSTANCE = new AdmrAssistanceAnalytics();

    private AdmrAssistanceAnalytics() {}

    public static AdmrAssistanceAnalytics getInstance() { return INSTANCE; }

    /** The find-a-drop-off-agent screen was shown. */
    public void dropOffMitra() {}
}
