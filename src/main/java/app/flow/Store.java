package app.flow;

import kotlin.coroutines.Continuation;

/**
 * The store whose private suspend functions the continuations of this package re-enter: each static takes the
 * store, as the compiled private function does, and runs the store's own step.
 */
public abstract class Store {
    /**
     * Each static returns the step's result, or COROUTINE_SUSPENDED when the step suspends and
     * resumes continuation later.
     */
    public static Object close(Store store, Continuation continuation) {
        return store.close(continuation);
    }

    public static Object release(Store store, Continuation continuation) {
        return store.release(continuation);
    }

    /**
     * requireLock is passed through unchanged.
     */
    public static Object readState(Store store, boolean requireLock, Continuation continuation) {
        return store.readState(requireLock, continuation);
    }

    public static Object withScope(Store store, Object block, Continuation continuation) {
        return store.withScope(block, continuation);
    }

    public abstract Object close(Continuation continuation);

    public abstract Object release(Continuation continuation);

    public abstract Object readState(boolean requireLock, Continuation continuation);

    public abstract Object withScope(Object block, Continuation continuation);

    /**
     * stop has no static entry above; it is reached only through an instance.
     */
    public abstract Object stop(Continuation continuation);
}
