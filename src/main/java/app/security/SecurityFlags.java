package app.security;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether only FIPS-validated providers may be used (Tink's TinkFipsUtil flag); off unless set.
 */
public final class SecurityFlags {
    /**
     * Atomic, so a value set on one thread is seen by all others.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
