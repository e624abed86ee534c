/*
 * Contract for a declaration that has a non-null return type and a non-null type substitution,
 * with getOriginal narrowed to this type.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.types.f1_2;

import org.jetbrains.annotations.NotNull;

public interface TypedDescriptor extends ContainingDeclaration {
    @NotNull
    kotlin.reflect.jvm.internal.impl.types.o0_2 getReturnType();
    @NotNull
    f1_2 getTypeSubstitution();
    @NotNull
    TypedDescriptor getOriginal();
}
