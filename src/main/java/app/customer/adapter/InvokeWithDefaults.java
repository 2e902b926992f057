package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface InvokeWithDefaults {

    Object invoke(String phone, String email, String otpType, Continuation cont);

    abstract class DefaultImpls {

        // A set bit in mask means the matching argument was omitted and takes its default.
        public static Object invoke$default(InvokeWithDefaults target, String phone, String email, String otpType,
                                            Continuation cont, int mask, Object marker) {
            if (marker != null) {
                // A non-null marker means a super call, which cannot use defaults here, so it
                // throws.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 1 set replaces phone with null; for example, mask 1 calls invoke(null, email, otpType).
            return target.invoke((mask & 1) != 0 ? null : phone, email, otpType, cont);
        }
    }
}
