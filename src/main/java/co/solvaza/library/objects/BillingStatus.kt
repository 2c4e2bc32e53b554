package co.solvaza.library.objects

enum class BillingStatus {
    CONNECTED,
    DISCONNECTED,
    LOAD_PURCHASE_SUCCESS,
    LOAD_PURCHASE_FAILED,
    LOAD_PRODUCT_SUCCESS,
    LOAD_PRODUCT_FAILED,
}
