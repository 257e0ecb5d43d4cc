package app.wrappers;

import crypto.provider.ProviderCall;
import crypto.provider.ProviderFactory;

import java.security.GeneralSecurityException;

/**
 * Tink's default engine policy (an R8 class merge; kind 26 is the only one built): the engine from the JVM's
 * default provider lookup.
 */
public final class ProviderFactoryWrapper implements ProviderCall {
    public final int kind;
    public final ProviderFactory factory;

    public ProviderFactoryWrapper(int kind, ProviderFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object execute() throws GeneralSecurityException {
        // The factory is always called with null, and kind has no effect on the result.
        return factory.createProvider(null);
    }
}
