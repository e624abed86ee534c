/*
 * Gets a b_2 over ClassDescriptor and o0_2 from the given StorageManager once, at construction,
 * and keeps it in a private field.
 */
package app.storage

import app.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

class SamWithReceiverResolverCache(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>) : SamWithReceiverResolver {
    private val resolverCache: b_2<ClassDescriptor, o0_2>

    init {
        this.resolverCache = storageManager.h()
    }
}
