/*
 * Wraps a ProviderFactory in a ProviderCall chosen once, in the constructor, from a security flag
 * and the runtime's java.vendor property. The static block builds several holders from different
 * factories; DEFAULT is the one built from MiscHelpers(4).
 */
package crypto.provider;

import app.measurement.IndexedProviderFactory;
import app.security.SecurityFlags;
import app.wrappers.ProviderFactoryWrapper;

public final class ProviderHolder {
    public static final ProviderHolder DEFAULT;
    public final ProviderCall provider;

    static {
        new ProviderHolder(new IndexedProviderFactory(29));
        new ProviderHolder(new MiscHelpers(3));
        new ProviderHolder(new MiscHelpers(5));
        DEFAULT = new ProviderHolder(new MiscHelpers(4));
        new ProviderHolder(new MiscHelpers(0));
        new ProviderHolder(new MiscHelpers(2));
        new ProviderHolder(new MiscHelpers(1));
    }

    public ProviderHolder(ProviderFactory factory) {
        // The lookup strategy depends on the security flag and on the runtime vendor
        if (SecurityFlags.enabled.get()) {
            provider = new ReflectiveProviderCall(factory, 1);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            provider = new ReflectiveProviderCall(factory, 0);
        } else {
            provider = new ProviderFactoryWrapper(26, factory);
        }
    }
}
