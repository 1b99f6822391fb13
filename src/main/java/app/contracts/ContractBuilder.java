/*
 * Declares an experimental DSL for building contract effects. callsInPlace describes how a passed
 * function reference is invoked, and the remaining members yield return-related effects, one of
 * them built from an arbitrary nullable value. DefaultImpls fills in an omitted invocation kind
 * before forwarding to the interface method.
 */
package app.contracts;

import org.jetbrains.annotations.Nullable;

import core.FunctionReference;
import core.SinceVersion;

import dsl.ContractsDsl;

import org.jetbrains.annotations.NotNull;

@ContractsDsl
@SinceVersion(version = "1.3")
@ExperimentalContracts
public interface ContractBuilder {
    @ContractsDsl
    @NotNull
    <R> CallsInPlaceEffect callsInPlace(@NotNull FunctionReference<? extends R> block, @NotNull InvocationKind kind);

    @ContractsDsl
    @NotNull
    ReturnsNotNullEffect getEmpty();

    @ContractsDsl
    @NotNull
    ReturnsEffect getRoot();

    @ContractsDsl
    @NotNull
    ReturnsEffect wrap(@Nullable Object value);

    public static final class DefaultImpls {
        // Fills in the default kind when bit 2 of the mask is set.
        public static CallsInPlaceEffect callsInPlace(ContractBuilder contractBuilder, FunctionReference functionReference, InvocationKind kind, int mask, Object handler) {
            // A non-null handler marks a super call, which is unsupported here, so it throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            // Only bit 2, the kind argument, is checked; with mask 2 any passed kind is replaced,
            // so callsInPlace(builder, f, kind, 2, null) forwards callsInPlace(f,
            // InvocationKind.UNKNOWN).
            if ((mask & 2) != 0) {
                kind = InvocationKind.UNKNOWN;
            }
            return contractBuilder.callsInPlace(functionReference, kind);
        }
    }
}
