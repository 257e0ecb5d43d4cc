package image.cache;

import coil.decode.ImageSource;

/**
 * Adds no members; instances carry only what EditorParts defines.
 */
public final class MetadataHolder extends ImageSource.Metadata {
}
