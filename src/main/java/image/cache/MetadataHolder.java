package image.cache;

import com.google.android.gms.internal.measurement.w1_2;

/**
 * Adds no members; instances carry only what w1_2 defines.
 */
public final class MetadataHolder extends w1_2 {
}
