/*
 * Narrows a sourced declaration so that its containing declaration is never null.
 */
package app.descriptors;

import org.jetbrains.annotations.NotNull;

public interface ContainingDeclaration extends DeclarationDescriptorWithSource {
    @NotNull
    @Override
    DeclarationDescriptor getContainingDeclaration();
}
