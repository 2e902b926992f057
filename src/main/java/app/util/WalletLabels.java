/*
 * Maps two upper-case spellings of each of two wallet names to "Sakuaja" or "Refundaja"; any other
 * name or casing passes through unchanged.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalletLabels {
    public static final String mapWalletName(String walletName) {
        Intrinsics.checkNotNullParameter(walletName, "<this>");
        switch (walletName) {
            case "SAKUAJA":
            case "SAKU AJA":
                return "Sakuaja";
            case "SALDO AJA":
            case "SALDOAJA":
                return "Refundaja";
            default:
                return walletName;
        }
    }
}
