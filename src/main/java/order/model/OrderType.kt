package order.model

/** The kind of order a frozen-goods welcome screen opens for: frozen goods, or mini cargo (service "MIC"). */
enum class OrderType {
    FROZEN,
    MINICARGO
}
