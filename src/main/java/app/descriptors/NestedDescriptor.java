/*
 * Extension of ContainingDeclaration with no members, on which ClassDescriptor builds.
 */
package app.descriptors;

public interface NestedDescriptor extends ContainingDeclaration {
}
