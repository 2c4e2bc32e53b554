// Stand-in for the maker's purchase-verification backend client (com.solvaza.library.vypurchase),
// which is not published. There is no backend to reach here, so every verification fails as a
// network failure would; the caller then keeps the store's own answer.
package com.solvaza.library.vypurchase

import java.io.IOException

class PurchaseManager(private val apiUrl: String) {
    suspend fun verifyPurchase(packageName: String, purchaseToken: String, productId: String): Result<Any> =
        Result.failure(IOException("No purchase verification backend at $apiUrl"))
}
