package app.guests

val selectableChildrenRange = IntRange(1, 4)

/**
 * Counts start one below the selectable minimum, giving 0..4.
 */
val childrenCountRange = IntRange(
  selectableChildrenRange.first - 1,
  selectableChildrenRange.last
)

val childAgeRange = 0..17

/**
 * At least one adult, at most four, in the room.
 */
val adultsCountRange = IntRange(1, 4)

/**
 * The bounds of a counter, as the guests screen reads them.
 */
val IntRange.min: Int get() = first

val IntRange.max: Int get() = last
