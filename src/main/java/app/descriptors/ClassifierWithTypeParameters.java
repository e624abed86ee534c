/*
 * Classifier contract that adds an expect flag and a non-null list of type parameters to the
 * typed, visibility-aware and self-typed contracts.
 */
package app.descriptors;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ClassifierWithTypeParameters extends TypedDescriptor, VisibilityAware, ClassifierDescriptor, SelfTypedDescriptor<ClassifierWithTypeParameters> {
    boolean isExpect();
    @NotNull
    List<TypeParameterDescriptor> getTypeParameters();
}
