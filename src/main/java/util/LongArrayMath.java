/*
 * Multiplies two field elements held as ten signed limbs by turning both into BigInteger, reducing
 * the product modulo 2^255 - 19, and splitting the result back into limbs.
 */
package util;

import java.math.BigInteger;

/** Tink's Field25519.mult (package-private in Tink): multiplies two GF(2^255 - 19) elements held as ten limbs. */
public final class LongArrayMath {
    /**
     * Bit offsets of the limbs; widths alternate 26 and 25 bits, so limb 0 is masked with 2^26 -
     * 1.
     */
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230, 255};
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    private LongArrayMath() {
    }

    public static void multiply(long[] output, long[] a, long[] b) {
        // The whole product is built before output is written, so output may be a or b.
        BigInteger product = value(a).multiply(value(b)).mod(P);
        for (int i = 0; i < 10; i++) {
            BigInteger mask = BigInteger.ONE.shiftLeft(SHIFT[i + 1] - SHIFT[i]).subtract(BigInteger.ONE);
            output[i] = product.shiftRight(SHIFT[i]).and(mask).longValue();
        }
    }

    private static BigInteger value(long[] limbs) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return value;
    }
}
