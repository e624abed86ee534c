/*
 * Subtype of f_2 with no members, returned by CallableDeclaration.getDispatchReceiverParameter.
 */
package app.descriptors;

public interface ExtensionReceiverDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.f_2 {}
