/*
 * Declares the contract for a callable member descriptor: its receivers, value parameters,
 * original and overridden declarations, and substitution of type arguments. getOriginal and
 * getOverriddenDescriptors are narrowed so that they stay within this interface.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDeclaration extends CallableMemberDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.i_2 {
    @Nullable
    DispatchReceiverDescriptor getDispatchOwner();
    @Nullable
    ExtensionReceiverDescriptor getDispatchReceiverParameter();
    @Nullable
    ReceiverValue getExtensionReceiverParameter();
    @Nullable
    ReceiverValue getContextReceiverParameter();
    @NotNull
    List<kotlin.reflect.jvm.internal.impl.descriptors.f_2> getValueParameters();
    @NotNull
    CallableDeclaration getOriginal();
    @Override
    @NotNull
    Collection<? extends CallableDeclaration> getOverriddenDescriptors();
    /**
     * The substitutor must be non-null, but the result carries no nullness annotation, so callers
     * should not assume it is present.
     */
    CallableDeclaration substitute(@NotNull TypeSubstitutor substitutor);
}
