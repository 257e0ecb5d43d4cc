package crypto.provider;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

/**
 * Tink's Android (kind 0) and FIPS (kind 1) engine policies: the engine from the first of Android's OpenSSL
 * providers that has it. The Android policy then falls back to the default lookup; the FIPS one fails.
 */
public final class ReflectiveProviderCall implements ProviderCall {
    private static final String[] ANDROID = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
    private static final String[] FIPS = {"GmsCore_OpenSSL", "AndroidOpenSSL"};

    public final ProviderFactory factory;
    public final int kind;

    public ReflectiveProviderCall(ProviderFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object execute() throws GeneralSecurityException {
        Exception cause = null;
        // Order matters: the first provider that yields an engine wins, so GmsCore_OpenSSL is
        // tried before the platform providers.
        for (String name : kind == 0 ? ANDROID : FIPS) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                try {
                    return factory.createProvider(provider);
                } catch (Exception e) {
                    // Only the first failure is kept, as the cause reported if no provider
                    // succeeds.
                    if (cause == null) {
                        cause = e;
                    }
                }
            }
        }
        if (kind == 0) {
            // Null asks the factory for the default lookup, and an exception from it propagates
            // unchanged.
            return factory.createProvider(null);
        }
        // Only the FIPS policy gets here; the cause is null when none of its providers is
        // installed.
        throw new GeneralSecurityException("No good Provider found.", cause);
    }
}
