package app.util;

/**
 * Stored user values that stay between sessions; the getters for stored strings may return null
 * when nothing was saved.
 */
public interface UserPrefs {
    int getLimitOtp();

    String getPrivacyPolicyLastDate();

    String getRatingLastDate();

    String getVerifiedEmail();

    void setVerifiedEmail(String str);

    void setPrivacyPolicyLastDate(String str);

    void setRatingLastDate(String str);

    void incrementLimitOtp();

    void clear();
}
