/*
 * Runs one security operation that returns an object and may throw GeneralSecurityException.
 */
package crypto.provider;

import java.security.GeneralSecurityException;

public interface ProviderCall {
  Object execute() throws GeneralSecurityException;
}
