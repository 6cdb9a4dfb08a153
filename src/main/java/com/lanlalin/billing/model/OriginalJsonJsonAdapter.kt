/*
 * Reads and writes OriginalJson as a JSON object with two string fields, using Moshi's streaming
 * reader and writer. A shared String adapter handles each value, and a prebuilt name table lets
 * fromJson match keys by index. fromJson collects both fields in any order, skips unknown keys,
 * and fails on a null or missing field. toJson rejects a null object and always writes productId
 * first, then purchaseToken.
 */
package com.lanlalin.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OriginalJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginalJson>() {
    /**
     * Index order matters: selectName returns 0 for productId and 1 for purchaseToken, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("productId", "purchaseToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productId")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("OriginalJson").append(')') }

    override fun fromJson(reader: JsonReader): OriginalJson {
        reader.beginObject()
        var productId: String? = null
        var purchaseToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so {"productId":"a"} is fully consumed before the
        // missing purchaseToken throws.
        productId ?: throw Util.missingProperty("productId", "productId", reader)
        purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader)
        return OriginalJson(productId, purchaseToken)
    }

    override fun toJson(writer: JsonWriter, value_: OriginalJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.endObject()
    }
}
