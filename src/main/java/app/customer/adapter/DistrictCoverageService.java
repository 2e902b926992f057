package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface DistrictCoverageService {

    /**
     * Postal codes for shipper and customer plus a token; this method has no default helper.
     */
    Object getDistrictCoverageByPostal(String postalKodeShipper, String postalKodeCustomer,
                                       String authToken, Continuation cont);

    Object getDistrictCoverageSender(String p1, String p2, String p3, Continuation cont);

    Object getDistrictCoverageByCity(String city, String types, String authToken, Continuation cont);

    /**
     * The auth token is the only parameter given a default.
     */
    Object getDistrictCoverageRecipient(String locationId, String cityId, String types,
                                        String authToken, Continuation cont);

    abstract class DefaultImpls {

        // A set bit in mask means the matching argument was omitted and takes its default.
        public static Object getDistrictCoverageRecipient$default(DistrictCoverageService service, String locationId,
                                                                  String cityId, String types, String authToken,
                                                                  Continuation cont, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDistrictCoverageRecipient");
            }
            // Bit 8 marks the fourth argument, authToken, as omitted. For example, mask 8 passes
            // null, while mask 0 keeps the given token. Other bits change nothing.
            return service.getDistrictCoverageRecipient(locationId, cityId, types, (mask & 8) != 0 ? null : authToken, cont);
        }

        public static Object getDistrictCoverageSender$default(DistrictCoverageService service, String p1, String p2,
                                                               String p3, Continuation cont, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDistrictCoverageSender");
            }
            // Bit 4 marks p3 as omitted. For example, mask 4 passes null for p3, while p1 and p2
            // are always kept as given.
            return service.getDistrictCoverageSender(p1, p2, (mask & 4) != 0 ? null : p3, cont);
        }
    }
}
