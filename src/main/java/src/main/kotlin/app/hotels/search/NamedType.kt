package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * type is declared non-null, while name may be absent.
 */
internal class NamedType(
    @c_2("name")
    val name: String?,
    @c_2("type")
    val type: String,
)
