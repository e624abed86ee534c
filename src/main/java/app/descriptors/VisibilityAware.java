/*
 * Adds a non-null visibility to the base declaration contract.
 */
package app.descriptors;

import org.jetbrains.annotations.NotNull;

public interface VisibilityAware extends DeclarationDescriptor {
    @NotNull
    DescriptorVisibility getVisibility();
}
