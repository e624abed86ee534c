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
