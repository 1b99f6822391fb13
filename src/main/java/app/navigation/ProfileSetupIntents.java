/*
 * Declares a factory returning a non-null Intent from a Context and a required, non-null
 * SignInUser.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.data.signin.model.SignInUser;

import org.jetbrains.annotations.NotNull;

public interface ProfileSetupIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull SignInUser signInUser);
}
