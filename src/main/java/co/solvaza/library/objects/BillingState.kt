package co.solvaza.library.objects

/**
 * The billing client's connection, purchase and product loading states. Setting [status] stores
 * it in the one of the three it belongs to.
 */
class BillingState {
    var connectionStatus: BillingStatus? = null
    var purchaseStatus: BillingStatus? = null
    var productStatus: BillingStatus? = null

    var status: BillingStatus? = null
        set(value) {
            field = value
            when (value) {
                BillingStatus.CONNECTED, BillingStatus.DISCONNECTED -> connectionStatus = value
                BillingStatus.LOAD_PURCHASE_SUCCESS, BillingStatus.LOAD_PURCHASE_FAILED -> purchaseStatus = value
                BillingStatus.LOAD_PRODUCT_SUCCESS, BillingStatus.LOAD_PRODUCT_FAILED -> productStatus = value
                null -> Unit
            }
        }
}
