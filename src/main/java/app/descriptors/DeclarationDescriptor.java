/*
 * Root declaration contract: a named, annotated element with an optional container, a non-null
 * original, and a visitor entry that returns R.
 */
package app.descriptors;

import annotations.Annotated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptor extends Named, Annotated {
    @Nullable
    DeclarationDescriptor getContainingDeclaration();
    @NotNull
    DeclarationDescriptor getOriginal();
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
