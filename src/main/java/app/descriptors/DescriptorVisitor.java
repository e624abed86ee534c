/*
 * Visitor over descriptor kinds, passed to DeclarationDescriptor.accept together with a data value
 * of type D and yielding R. It has one method per kind, covering functions, modules, constructors,
 * classes, type aliases and receiver parameters. visitPropertyDescriptor takes a
 * DispatchReceiverDescriptor and visitPropertyGetterDescriptor takes an
 * ExtensionReceiverDescriptor, so implementers must match exactly those parameter types.
 */
package app.descriptors;

public interface DescriptorVisitor<R, D> {
    R visitFunctionDescriptor(FunctionDescriptor descriptor, D data);
    R visitModuleDeclaration(kotlin.reflect.jvm.internal.impl.descriptors.h_2 descriptor, D data);
    R visitEnumEntry(kotlin.reflect.jvm.internal.impl.descriptors.e_2 descriptor, D data);
    R visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.c_2 descriptor, D data);
    R visitPackageView(PackageView descriptor, D data);
    R visitPropertyDescriptor(DispatchReceiverDescriptor descriptor, D data);
    R visitValueParameterDescriptor(ValueParameterDescriptor descriptor, D data);
    R visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, D data);
    R visitClassDescriptor(ClassDescriptor descriptor, D data);
    R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data);
    R visitPropertyGetterDescriptor(ExtensionReceiverDescriptor descriptor, D data);
    R visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, D data);
    R visitCallableDescriptor(CallableDeclaration descriptor, D data);
}
