package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * categories is nullable, so callers must handle a missing dictionary.
 */
internal class CategoriesResponse(@c_2("categories") val categories: ProposalDictionaries?)
