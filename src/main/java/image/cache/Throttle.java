package image.cache;

public final class Throttle {
    public final b9.i_2 limiter;
    public final MemoryPolicy policy;

    public Throttle(int maxParallel, MemoryPolicy policy) {
        this.policy = policy;
        // Read only so that b9.j is initialized first.
        int semaphoreDefaults = b9.j.a;
        this.limiter = new b9.i_2(maxParallel, 0);
    }

    /**
     * Every Throttle equals every other, whatever maxParallel or policy; hashCode uses the class
     * hash to match.
     */
    public boolean equals(Object other) {
        return other instanceof Throttle;
    }

    public int hashCode() {
        return Throttle.class.hashCode();
    }
}
