/*
 * A single shared value for the "expired-email" case, built through BaseValueHolder with a null
 * second argument.
 */
package app.profile;

import org.jetbrains.annotations.NotNull;

public final class ExpiredEmailError extends BaseValueHolder {
    @NotNull
    public static final ExpiredEmailError expiredEmail = new ExpiredEmailError();

    public ExpiredEmailError() {
        super("expired-email", null);
    }
}
