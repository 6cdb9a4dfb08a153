/*
 * Converts a Product to and from a JSON object whose only recognized key is "productId", which
 * maps to the id property. Reading walks the object's names, fills id from the matching key and
 * skips every other name and value. It builds the Product only after the object closes. Writing
 * emits that single key.
 */
package com.lanlalin.feature.subscription.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * selectName returns 0 when the next name equals "productId" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Product {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key is caught after the
                    // loop; a repeated key keeps its last value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "productId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Product(
                id = id ?: throw Util.missingProperty("id", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
