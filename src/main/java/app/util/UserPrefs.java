/*
 * Contract, fulfilled by SharedPrefsStore, for an OTP counter, a verified email, two last-date
 * strings and a full reset.
 */
package app.util;

public interface UserPrefs {
    int getLimitOtp();

    String getPrivacyPolicyLastDate();

    String getRatingLastDate();

    String getVerifiedEmail();

    void setVerifiedEmail(String value);

    void setPrivacyPolicyLastDate(String value);

    void setRatingLastDate(String value);

    void incrementLimitOtp();

    void clear();
}
