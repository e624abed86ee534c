/*
 * Extension of DeclarationContainer with no members, used as the base of ValueParameterDescriptor.
 */
package app.descriptors;

public interface ModuleAwareDescriptor extends DeclarationContainer {
}
