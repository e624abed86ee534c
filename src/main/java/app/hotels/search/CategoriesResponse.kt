/*
 * Gson wrapper for an optional categories object, left null when the key is absent.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class CategoriesResponse(@SerializedName("categories") val categories: ProposalDictionaries?)
