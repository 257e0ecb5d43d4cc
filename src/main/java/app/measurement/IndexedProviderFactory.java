package app.measurement;

import crypto.provider.ProviderFactory;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Tink's Cipher engine (an R8 class merge; kind 29 is the only one built), with the algorithm R8 folded into
 * MiscHelpers' engines; a null provider uses the default lookup.
 */
public final class IndexedProviderFactory implements ProviderFactory {
    public final int kind;

    public IndexedProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createProvider(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider leaves the choice to the installed providers in preference order;
        // otherwise the lookup is bound to the given provider.
        return provider == null ? Cipher.getInstance("SHA-512") : Cipher.getInstance("SHA-512", provider);
    }
}
