/*
 * Holds fixed string keys for a register-intro screen, two shared regular expressions and two
 * enums. Each string and regex is reachable both through a static getter and through the Companion
 * object, and both return the same static field. Kotlin-style callers such as
 * AppConstants.Companion.getNonDigitRegex() and plain static callers therefore share one instance.
 * The regexes are built once, when the class loads, and every caller reuses them.
 */
package app.util;

import kotlin.text.Regex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppConstants {
    private static final String registerIntroImgId = "aapro_register_intro_img_id";
    private static final String registerIntroImgEn = "aapro_register_intro_img_en";
    private static final String registerIntroDesc = "aapro_register_intro_desc";
    private static final String registerIntroCta = "aapro_register_intro_cta";

    /**
     * "\\D" matches any single non-digit, so replacing its matches with "" turns "+62 812-34" into
     * "6281234".
     */
    private static final Regex nonDigitRegex = new Regex("\\D");
    /**
     * Matches any character that is not a word character, digit, dot, comma, space or parenthesis;
     * in "a&b (c)" only "&" matches.
     */
    private static final Regex invalidCharsRegex = new Regex("[^\\w\\d., ()]");

    public enum OrderType {
        NORMAL,
        REORDER,
        NORVINO_FM_REORDER,
        HISTORY,
        ON_PROCESS,
        WAITING_FOR_PAYMENT,
        DROPOFF_ORDER_SUMMARY,
        NORVINO_FM_ORDER_SUMMARY;

        /**
         * Read-only list of the constants in declaration order, built from values().
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    public enum AuthFlowType {
        FORGOT_PASS("FORGOT_PASS"),
        REGISTER("REGISTER"),
        LOYALTY("LOYALTY");

        private static final EnumEntries entries;

        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        /**
         * Text carried by each constant; every label is spelled the same as its constant's name.
         */
        private final String label;

        AuthFlowType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Single instance whose getters return the same static fields as the static getters below.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getRegisterIntroCta() {
            return AppConstants.registerIntroCta;
        }

        public final String getRegisterIntroDesc() {
            return AppConstants.registerIntroDesc;
        }

        public final String getRegisterIntroImgEn() {
            return AppConstants.registerIntroImgEn;
        }

        public final String getRegisterIntroImgId() {
            return AppConstants.registerIntroImgId;
        }

        public final Regex getInvalidCharsRegex() {
            return AppConstants.invalidCharsRegex;
        }

        public final Regex getNonDigitRegex() {
            return nonDigitRegex;
        }
    }

    public static final Regex getInvalidCharsRegex() {
        return invalidCharsRegex;
    }

    public static final Regex getNonDigitRegex() {
        return nonDigitRegex;
    }

    public static final String getRegisterIntroCta() {
        return registerIntroCta;
    }

    public static final String getRegisterIntroDesc() {
        return registerIntroDesc;
    }

    public static final String getRegisterIntroImgEn() {
        return registerIntroImgEn;
    }

    public static final String getRegisterIntroImgId() {
        return registerIntroImgId;
    }
}
