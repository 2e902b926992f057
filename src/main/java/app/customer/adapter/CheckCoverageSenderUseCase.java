package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Three-string suspend call; the third argument may be omitted through the defaults helper.
 */
public interface CheckCoverageSenderUseCase {
    Object invoke(String first, String second, String third, Continuation continuation);

    abstract class DefaultImpls {
        // Bit 4 of the mask means the third argument was omitted and defaults to null.
        public static Object invokeWithDefaults(CheckCoverageSenderUseCase useCase, String first, String second, String third, Continuation continuation, int mask, Object superCall) {
            // Calling through super with defaults is rejected outright instead of being
            // dispatched.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            return useCase.invoke(first, second, (mask & 4) != 0 ? null : third, continuation);
        }
    }
}
