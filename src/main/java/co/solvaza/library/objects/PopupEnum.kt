package co.solvaza.library.objects

/** What a billing warning is about; its action retries that step. */
enum class PopupEnum {
    VERIFY,
    PRODUCT,
    PURCHASE,
    CONNECT,
}
