/*
 * Names each way an address can fail its checks, with one enum per field under a sealed interface
 * so one list can hold mixed failures.
 */
package id.evdabex.aca.interactor_order.uimodel.order_validation

sealed interface AddressValidationModel {
    enum class AddressDetail : AddressValidationModel {
        Empty;
    }
    enum class Name : AddressValidationModel {
        Empty;
    }
    enum class Phone : AddressValidationModel {
        Empty;
    }
    enum class GeoLoc : AddressValidationModel {
        Empty;
    }
    enum class DistrictCode : AddressValidationModel {
        Empty;
    }
    enum class PostalCode : AddressValidationModel {
        Empty;
    }
    /**
     * Only notes fail by length rather than by being empty.
     */
    enum class AddressNotes : AddressValidationModel {
        Max;
    }
}
