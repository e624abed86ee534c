package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both slug and name are declared non-null.
 */
internal class SlugName(
    @c_2("slug")
    val slug: String,
    @c_2("name")
    val name: String
)
