/*
 * Exposes a non-null name for every implementing declaration.
 */
package app.descriptors;

import org.jetbrains.annotations.NotNull;

public interface Named {
    @NotNull kotlin.reflect.jvm.internal.impl.name.f_2 getName();
}
