package db

/** A flight search's states, as `flightsearch.state` reads them: the first one's id. */
class SearchState(val states: List<State>) {
    class State(val id: Long)

    /** Receiver of the invalid-id constant. */
    object StateId
}
