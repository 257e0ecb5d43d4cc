package image.cache;

import com.google.android.gms.internal.measurement.w1_2;

public final class SampleSize extends w1_2 {
    public final int sampleSize;

    /**
     * Stores the value as given; no range check is made.
     */
    public SampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }
}
