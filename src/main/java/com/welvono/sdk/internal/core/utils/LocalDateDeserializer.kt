package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate

class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    /**
     * Throws if the element is not a primitive, and throws DateTimeParseException unless the
     * string is ISO yyyy-MM-dd.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate = LocalDate.parse(json.asJsonPrimitive.asString)
}
