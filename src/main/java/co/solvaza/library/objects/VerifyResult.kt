package co.solvaza.library.objects

data class VerifyResult(
    val status: VerifyStatus,
    val message: String? = null,
    val paymentState: PaymentState? = null,
    val purchaseState: PurchaseState? = null,
    val purchaseType: PurchaseType? = null,
)
