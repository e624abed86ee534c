/*
 * Treats a ChildrenInfo list as slots filled in order; adding and removing copy the list and
 * change only its end.
 */
package app.guests

import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenInfo

internal fun List<ChildrenInfo>.findById(id: ChildrenId): ChildrenInfo? {
    return find { it.id == id }
}

internal fun List<ChildrenInfo>.addChild() : List<ChildrenInfo> {
    // The new id is ChildrenId.values()[size], so once every id is used this index throws.
    val id = ChildrenId.values()[size]
    val child = ChildrenInfo(id)

    return toMutableList().apply { add(size, child) }
}

internal fun List<ChildrenInfo>.removeLastChild() : List<ChildrenInfo> {
    // Throws on an empty list, since lastIndex is then -1.
    return toMutableList().apply { removeAt(lastIndex) }
}

/**
 * True once the list reaches that slot, e.g. CHILDREN_3 needs at least three children.
 */
internal fun List<ChildrenInfo>.hasRoomFor(id: ChildrenId): Boolean {
    return when (id) {
        ChildrenId.CHILDREN_1 -> isNotEmpty()
        ChildrenId.CHILDREN_2 -> size > 1
        ChildrenId.CHILDREN_3 -> size > 2
        ChildrenId.CHILDREN_4 -> size > 3
    }
}
