/*
 * Builds NavDirections from the search filter screen to five sub-filter screens: transfer
 * airports, airports, airlines, sort and agents. Each companion factory wraps its arguments in a
 * private data class. That class supplies a fixed action id from R.id and fills a new Bundle each
 * time arguments is read, using the property names as keys. String arrays go in through
 * putStringArray. The single SearchResultsSorting value goes through the same
 * Parcelable-then-Serializable choice used for the passengers args. Because the constructor is
 * private, the companion factories are the only way to get these objects.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import java.io.Serializable

class SearchFilterDirections private constructor() {
  companion object {
    /**
     * The return type is the NavDirections interface, so callers see only actionId and arguments
     * and never the private class.
     */
    fun toFilterTransferAirports(transfersAirports: Array<String>): NavDirections =
        ToFilterTransferAirportsFragment(transfersAirports)

    /**
     * These four parameters are all Array<String> and are matched by position. Swapping two of
     * them still compiles but stores each array under the other's key.
     */
    fun toFilterAirports(
        toAirportsDeparture: Array<String>,
        toAirportsArrival: Array<String>,
        backAirportsDeparture: Array<String>,
        backAirportsArrival: Array<String>
    ): NavDirections = ToFilterAirportsFragment(toAirportsDeparture, toAirportsArrival,
        backAirportsDeparture, backAirportsArrival)

    fun toFilterAirlines(selectedAirlines: Array<String>, selectedAlliances: Array<String>):
        NavDirections = ToFilterAirlinesFragment(selectedAirlines, selectedAlliances)

    fun toFilterSort(selectedSort: SearchResultsSorting): NavDirections =
        ToFilterSortFragment(selectedSort)

    fun toFilterAgents(selectedAgents: Array<String>): NavDirections = ToFilterAgentsFragment(selectedAgents)
  }

  private data class ToFilterTransferAirportsFragment(
    val transfersAirports: Array<String>
  ) : NavDirections {
    /**
     * The action id is a constant resource, so every instance of this class navigates through the
     * same action.
     */
    override val actionId: Int = R.id.toFilterTransferAirportsFragment

    /**
     * Each read of arguments builds a new Bundle, so a Bundle a caller changes has no effect on
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("transfersAirports", this.transfersAirports)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact runtime class must match before the cast below, so this check stops a
      // ClassCastException.
      if (javaClass != other?.javaClass) return false

      other as ToFilterTransferAirportsFragment

      if (transfersAirports != other.transfersAirports) return false

      return true
    }

    override fun hashCode(): Int {
      // contentHashCode hashes the array's elements in order, so arrays holding equal strings in
      // the same order give the same hash. An empty array hashes to 1.
      return transfersAirports.contentHashCode()
    }
  }

  private data class ToFilterAirportsFragment(
    val toAirportsDeparture: Array<String>,
    val toAirportsArrival: Array<String>,
    val backAirportsDeparture: Array<String>,
    val backAirportsArrival: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.toFilterAirportsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("toAirportsDeparture", this.toAirportsDeparture)
        result.putStringArray("toAirportsArrival", this.toAirportsArrival)
        result.putStringArray("backAirportsDeparture", this.backAirportsDeparture)
        result.putStringArray("backAirportsArrival", this.backAirportsArrival)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ToFilterAirportsFragment

      if (toAirportsDeparture != other.toAirportsDeparture) return false
      if (toAirportsArrival != other.toAirportsArrival) return false
      if (backAirportsDeparture != other.backAirportsDeparture) return false
      if (backAirportsArrival != other.backAirportsArrival) return false

      return true
    }

    override fun hashCode(): Int {
      // The hashes combine as ((h1*31 + h2)*31 + h3)*31 + h4 in wrapping Int arithmetic. With four
      // empty arrays (each hash 1) this gives 1, then 32, then 993, then 30784.
      var result = toAirportsDeparture.contentHashCode()
      result = 31 * result + toAirportsArrival.contentHashCode()
      result = 31 * result + backAirportsDeparture.contentHashCode()
      result = 31 * result + backAirportsArrival.contentHashCode()
      return result
    }
  }

  private data class ToFilterAirlinesFragment(
    val selectedAirlines: Array<String>,
    val selectedAlliances: Array<String>
  ) : NavDirections {
    /**
     * The action id comes from the navigation resources, and the two arrays below become the
     * destination's arguments.
     */
    override val actionId: Int = R.id.toFilterAirlinesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("selectedAirlines", this.selectedAirlines)
        result.putStringArray("selectedAlliances", this.selectedAlliances)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ToFilterAirlinesFragment

      if (selectedAirlines != other.selectedAirlines) return false
      if (selectedAlliances != other.selectedAlliances) return false

      return true
    }

    override fun hashCode(): Int {
      // With two empty arrays this gives 31*1 + 1 = 32. Putting the arrays in a different order
      // changes the result, because the first hash is multiplied by 31.
      var result = selectedAirlines.contentHashCode()
      result = 31 * result + selectedAlliances.contentHashCode()
      return result
    }
  }

  private data class ToFilterSortFragment(
    val selectedSort: SearchResultsSorting
  ) : NavDirections {
    override val actionId: Int = R.id.toFilterSortFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared SearchResultsSorting class. If that class is an enum,
        // it takes the Serializable branch, since Java enums implement Serializable, unless it
        // also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          result.putParcelable("selectedSort", this.selectedSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          result.putSerializable("selectedSort", this.selectedSort as Serializable)
        } else {
          throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ToFilterSortFragment

      if (selectedSort != other.selectedSort) return false

      return true
    }

    override fun hashCode(): Int {
      // This is the only direction whose hash comes straight from its value's own hashCode and not
      // from array contents.
      return selectedSort.hashCode()
    }
  }

  private data class ToFilterAgentsFragment(
    val selectedAgents: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.toFilterAgentsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string key is the only link to the code that reads this argument, so renaming it
        // here alone breaks the hand-off.
        result.putStringArray("selectedAgents", this.selectedAgents)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ToFilterAgentsFragment

      if (selectedAgents != other.selectedAgents) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash follows the agent strings and their order. Reordering the same agents gives a
      // different value.
      return selectedAgents.contentHashCode()
    }
  }
}
