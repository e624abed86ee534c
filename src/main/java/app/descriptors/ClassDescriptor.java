/*
 * Describes a class through descriptors: its constructors, its member, inner-class and static
 * scopes, its companion object, kind, modality, visibility, type parameters and sealed subclasses,
 * and flags such as inner, data, fun, inline and external. It joins the nested-declaration and
 * type-parameter contracts and narrows getOriginal to a class descriptor.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

import scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.m1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptor extends NestedDescriptor, ClassifierWithTypeParameters {
    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b_2> getConstructors();
    /**
     * Returns the member scope with no type arguments applied. getMemberScopeForTypeSubstitution
     * is the variant that takes a substitution.
     */
    @NotNull
    MemberScope getUnsubstitutedMemberScope();
    @NotNull
    MemberScope getUnsubstitutedInnerClassesScope();
    /**
     * Nullable, so code must handle classes that declare no companion object.
     */
    @Nullable
    ClassDescriptor getCompanionObject();
    @Override
    @NotNull
    kotlin.reflect.jvm.internal.impl.types.o0_2 getReturnType();
    @NotNull
    List<ValueParameterDescriptor> getDeclaredTypeParameters();
    boolean isInner();
    @NotNull
    ClassDescriptor getOriginal();
    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();
    @NotNull
    ClassKind getKind();
    boolean isData();
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.b_2 getCompanionObjectDescriptor();
    boolean isFun();
    /**
     * Unlike the unsubstituted scope, this one is built for the given type substitution, which
     * must be non-null.
     */
    @NotNull
    MemberScope getMemberScopeForTypeSubstitution(@NotNull m1_2 substitution);
    @NotNull
    MemberScope getStaticScope();
    @Override
    @NotNull
    List<TypeParameterDescriptor> getTypeParameters();
    /**
     * Non-null, so a class with no sealed subclasses gives an empty collection rather than null.
     */
    @NotNull
    Collection<ClassDescriptor> getSealedSubclasses();
    @Override
    @NotNull
    Modality getModality();
    @Override
    @NotNull
    DescriptorVisibility getVisibility();
    boolean isInline();
    boolean isExternal();
    /**
     * Nullable, so callers must handle classes that have no value-class representation.
     */
    @Nullable
    ValueClassRepresentation<kotlin.reflect.jvm.internal.impl.types.o0_2> getValueClassRepresentation();
    @NotNull
    ValueParameterDescriptor getTypeConstructor();
}
