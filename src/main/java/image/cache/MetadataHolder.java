package image.cache;

import coil.decode.ImageSource;

/**
 * Adds no members; instances carry only what w1_2 defines.
 */
public final class MetadataHolder extends ImageSource.Metadata {
}
