/*
 * A Dagger Factory that makes a new NickNameRepositoryWrapper on every get call. It passes in the
 * UserRepository that the stored Provider returns at that moment. create only wraps a provider in
 * a new factory. newInstance skips providers and calls the wrapper constructor directly.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.user.repository.UserRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NickNameRepositoryWrapperFactory implements Factory<NickNameRepositoryWrapper> {
    public final Provider<UserRepository> provider;

    public NickNameRepositoryWrapperFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static NickNameRepositoryWrapperFactory create(Provider<UserRepository> provider) {
        return new NickNameRepositoryWrapperFactory(provider);
    }

    public static NickNameRepositoryWrapper newInstance(UserRepository userRepository) {
        return new NickNameRepositoryWrapper(userRepository);
    }

    @Override
    public NickNameRepositoryWrapper get() {
        // The provider is asked again on each call, so whether wrappers share a repository depends
        // on that provider, not on this class.
        return newInstance(this.provider.get());
    }
}
