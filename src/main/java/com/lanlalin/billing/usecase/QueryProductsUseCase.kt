/*
 * Converts products into a product details query and runs it through BillingRepository. Each
 * product's id and type form one query entry. A non-OK response surfaces as a QueryException
 * thrown from execute.
 */
package com.lanlalin.billing.usecase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.lanlalin.billing.model.Product
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.model.getType
import com.lanlalin.billing.repository.BillingRepository

class QueryProductsUseCase(private val billingRepository: BillingRepository = BillingRepository()) {
    suspend fun execute(products: List<Product>): List<ProductDetails> {
        val queryProducts = products.map { buildQueryProduct(it) }
        val queryProductDetailsParam = QueryProductDetailsParams.newBuilder()
                .setProductList(queryProducts)
                .build()
        return billingRepository.queryProductDetails(queryProductDetailsParam)
    }

    private fun buildQueryProduct(product: Product): QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(product.id)
            .setProductType(product.getType())
            .build()

    /**
     * BillingRepository throws this when the query response is not OK, carrying the mapped status.
     */
    internal class QueryException(val code: StatusCode) : Throwable()
}
