/*
 * Converts a ProductList to and from a JSON object that holds its plans under the "plans" key. The
 * list itself is read and written by a List<Product> adapter obtained from the Moshi instance, so
 * each element goes through whatever adapter Moshi supplies for Product. Reading ignores other
 * keys and requires "plans" to be present and non-null.
 */
package com.lanlalin.feature.subscription.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductListJsonAdapter(moshi: Moshi) : JsonAdapter<ProductList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plans")

    private val listOfProductAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Product::class.java), emptySet(), "productPlans")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProductList").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductList {
        var productPlans: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for "plans" throws here; an empty array is accepted and
                    // gives an empty list.
                    productPlans = listOfProductAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productPlans", "plans", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductList(
                productPlans = productPlans ?: throw Util.missingProperty("productPlans", "plans",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plans")
        listOfProductAdapter.toJson(writer, value_.productPlans)
        writer.endObject()
    }
}
