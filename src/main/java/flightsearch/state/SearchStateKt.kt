/*
 * Uses -1 as the invalid state id, which firstStateId returns when states is empty.
 */
package flightsearch.state

import db.SearchState

fun SearchState.StateId.invalidStateId() = -1L

fun SearchState.firstStateId(): Long {
    return if (states.isEmpty()) SearchState.StateId.invalidStateId()
    else states[0].id
}
