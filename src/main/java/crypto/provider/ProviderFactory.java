/*
 * Builds an object from a given Provider and may throw when the algorithm or padding is missing.
 */
package crypto.provider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderFactory {
  Object createProvider(Provider providerInstance) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
