/*
 * Gson serializer that writes a LocalDate as an ISO yyyy-MM-dd string.
 */
package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateSerializer : JsonSerializer<LocalDate> {

    /**
     * This output is the format that LocalDate.parse in LocalDateDeserializer reads, so a stored
     * date reads back unchanged.
     */
    override fun serialize(
        date: LocalDate,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(date.format(DateTimeFormatter.ISO_LOCAL_DATE))
}
