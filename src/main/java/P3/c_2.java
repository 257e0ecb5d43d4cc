/*
 * Holds a mutable set of option values (ints, booleans and one VideoOptions), with defaults from
 * the no-argument constructor or a field-by-field copy.
 */
package P3;

import com.google.android.gms.ads.VideoOptions;

public final class c_2 {
    public int b;
    public int c;
    public boolean g;
    public boolean d;
    public int e;
    public boolean a;
    public VideoOptions f;

    public c_2() {
        this.a = false;
        this.b = -1;
        this.c = 0;
        this.d = false;
        this.e = 1;
        this.g = false;
    }

    /**
     * f is copied by reference, so both objects share one VideoOptions.
     */
    public c_2(c_2 source) {
        this.a = source.a;
        this.b = source.b;
        this.c = source.c;
        this.d = source.d;
        this.e = source.e;
        this.f = source.f;
        this.g = source.g;
    }
}
