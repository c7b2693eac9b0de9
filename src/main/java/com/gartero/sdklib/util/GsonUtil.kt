/*
 * Wraps one shared lenient Gson, with GsonPrimitiveAdapterFactory registered, for turning JSON
 * strings, readers and trees into objects and back into strings. The inline reified helpers reach
 * the private instance through the public getGson, because public inline functions cannot touch
 * private members. They pass T::class.java, so any generic arguments of T are erased.
 */
package com.gartero.sdklib.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.tortador.sdklib.utils.GsonPrimitiveAdapterFactory
import java.io.Reader

object GsonUtil {
    private val gson: Gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapterFactory(GsonPrimitiveAdapterFactory())
            .create()

    inline fun <reified T> fromJsonElement(json: JsonElement): T {
        return getGson().fromJson(json, T::class.java)
    }

    inline fun <reified T> fromReader(reader: Reader): T {
        return getGson().fromJson(reader, T::class.java)
    }

    inline fun <reified T> fromJson(json: String): T? {
        return getGson().fromJson(json, T::class.java)
    }


    /**
     * Parse failures are swallowed. Non-array input gives an empty list, and if the third element
     * fails to convert, the result holds only the first two.
     */
    inline fun <reified T> fromJsonArray(jsonArray: String): List<T> {
        val array = mutableListOf<T>()

        try {
            val jsonElements = JsonParser().parse(jsonArray).asJsonArray
            for (
                    jsonElement in jsonElements) {
                array.add(getGson().fromJson(jsonElement, T::class.java))
            }
        } catch (e: Exception) {
        }

        return array
    }

    fun getGson(): Gson {
        return gson
    }

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }
}
