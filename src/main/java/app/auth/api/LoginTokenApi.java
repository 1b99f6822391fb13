/*
 * Sends three OAuth token requests (new, refresh, device) through a newly created TokenService.
 * Each method reads its values from i_2, turns nulls into empty strings, and passes them with a
 * client description to the service's default-argument helper. The Continuation argument and
 * Object return make each one a suspending call that yields either the response or the suspension
 * marker.
 */
package app.auth.api;

import com.navercorp.nid.oauth.data.NidOAuthResponse;
import com.navercorp.nid.oauth.i_2;

import org.jetbrains.annotations.Nullable;

import client.ClientInfo;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class LoginTokenApi {

    // The trailing mask marks which optional arguments take the service's defaults.
    @Nullable
    public final Object requestAuthToken(@NotNull Continuation<? super Response<NidOAuthResponse>> continuation) {
        String clientId = Objects.toString(i_2.e(), "");
        String clientSecret = Objects.toString(i_2.i(), "");
        String token = Objects.toString(i_2.a(), "");
        // Counting the arguments after the service from 0, mask 52 is 4+16+32, so it sets bits 2,
        // 4 and 5, which are exactly the positions passed as null here.
        return TokenService.DefaultImpls.requestAuthToken$default(TokenService.Companion.create(), clientId,
                clientSecret, null, token, null, null, "android-5.9.1", ClientInfo.Companion.get(),
                continuation, 52, null);
    }

    @Nullable
    public final Object refreshAuthToken(@NotNull Continuation<? super Response<NidOAuthResponse>> continuation) {
        String clientId = Objects.toString(i_2.e(), "");
        String clientSecret = Objects.toString(i_2.i(), "");
        i_2 authentication = i_2.a;
        String refreshToken = Objects.toString(authentication.x(), "");
        String state = Objects.toString(authentication.k(), "");
        // Mask 36 (4+32) sets bits 2 and 5, so refreshToken and state at positions 3 and 4 are
        // sent as given.
        return TokenService.DefaultImpls.refreshAuthToken$default(TokenService.Companion.create(), clientId,
                clientSecret, null, refreshToken, state, null, "android-5.9.1", ClientInfo.Companion.get(),
                continuation, 36, null);
    }

    @Nullable
    public final Object requestDeviceToken(@NotNull Continuation<? super Response<NidOAuthResponse>> continuation) {
        String clientId = Objects.toString(i_2.e(), "");
        String clientSecret = Objects.toString(i_2.i(), "");
        String deviceId = Objects.toString(i_2.v(), "");
        // Mask 20 (4+16) sets bits 2 and 4, which match the two null arguments.
        return TokenService.DefaultImpls.requestDeviceToken$default(TokenService.Companion.create(), clientId,
                clientSecret, null, deviceId, null, "android-5.9.1", ClientInfo.Companion.get(),
                continuation, 20, null);
    }

}
