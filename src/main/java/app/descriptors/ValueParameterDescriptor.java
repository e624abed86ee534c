/*
 * Module-aware descriptor that holds a non-null constant value. substitute may return null, so
 * callers must check its result.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import values.ConstantValue;

public interface ValueParameterDescriptor extends ModuleAwareDescriptor {
    @NotNull
    ConstantValue getValue();
    @Nullable
    ValueParameterDescriptor substitute(@NotNull TypeSubstitutor substitutor);
}
