/*
 * Names the failures an order item can have, with one enum per field; the Empty, Min and Max cases
 * mark a missing value or a bound that was broken.
 */
package id.evdabex.aca.interactor_order.uimodel.order_validation

sealed interface ItemValidationModel {
    enum class ItemName : ItemValidationModel {
        Empty,
        Min,
        Max;
    }

    enum class Length : ItemValidationModel {
        Min,
        Max;
    }

    enum class Width : ItemValidationModel {
        Min,
        Max;
    }

    enum class Height : ItemValidationModel {
        Min,
        Max;
    }
    enum class Category : ItemValidationModel {
        Empty;
    }
    enum class Value : ItemValidationModel {
        Min;
    }
    enum class Weight : ItemValidationModel {
        Min,
        Max;
    }
}
