/*
 * Image source metadata carrying a single integer sample size.
 */
package image.cache;

import coil.decode.ImageSource;

public final class SampleSize extends ImageSource.Metadata {
    public final int sampleSize;

    public SampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }
}
