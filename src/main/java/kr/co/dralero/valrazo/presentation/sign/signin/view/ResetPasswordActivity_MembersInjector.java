/*
 * Copies three factory objects into fields of a ResetPasswordActivity. The constructor, or the
 * static create method, keeps one provider per field. injectMembers pulls one value from each
 * provider and gives it to the matching static setter, which assigns the activity field with no
 * checks. Each setter can also be called alone to set or replace a single field.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.SignInFaqIntentFactory;
import app.navigation.OrderIntentFactory;
import app.navigation.WebIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
    /**
     * The name mentions sending a reset email, but the type is OrderIntentFactory. The value goes
     * into the activity field createSendResetPasswordEmail.
     */
    public final Provider<OrderIntentFactory> createSendResetPasswordEmailProvider;

    /**
     * Holds a WebIntentFactory provider whose value becomes the activity's createEntranceIntent.
     */
    public final Provider<WebIntentFactory> createEntranceIntentProvider;

    public final Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider;

    public ResetPasswordActivity_MembersInjector(
            Provider<OrderIntentFactory> createSendResetPasswordEmailProvider,
            Provider<WebIntentFactory> createEntranceIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider) {
        this.createSendResetPasswordEmailProvider = createSendResetPasswordEmailProvider;
        this.createEntranceIntentProvider = createEntranceIntentProvider;
        this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
    }

    /**
     * Providers are matched to fields by position, so callers must keep the order
     * send-reset-email, entrance, FAQ.
     */
    public static MembersInjector<ResetPasswordActivity> create(
            Provider<OrderIntentFactory> createSendResetPasswordEmailProvider,
            Provider<WebIntentFactory> createEntranceIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider) {
        return new ResetPasswordActivity_MembersInjector(createSendResetPasswordEmailProvider, createEntranceIntentProvider, createSignInFaqIntentProvider);
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        // Each get() here runs once per injection, in this order. If a provider throws, the fields
        // after it keep whatever they held before.
        injectCreateSendResetPasswordEmail(instance, createSendResetPasswordEmailProvider.get());
        injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
        injectCreateSignInFaqIntent(instance, createSignInFaqIntentProvider.get());
    }

    /**
     * The annotation names the field this setter targets. The assignment is direct, so the field
     * cannot be private.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity.createSendResetPasswordEmail")
    public static void injectCreateSendResetPasswordEmail(ResetPasswordActivity instance,
            OrderIntentFactory createSendResetPasswordEmail) {
        instance.createSendResetPasswordEmail = createSendResetPasswordEmail;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity.createEntranceIntent")
    public static void injectCreateEntranceIntent(ResetPasswordActivity instance,
            WebIntentFactory createEntranceIntent) {
        instance.createEntranceIntent = createEntranceIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity.createSignInFaqIntent")
    public static void injectCreateSignInFaqIntent(ResetPasswordActivity instance,
            SignInFaqIntentFactory createSignInFaqIntent) {
        instance.createSignInFaqIntent = createSignInFaqIntent;
    }
}
