package app.flow;

import H8.Function2;

import W8.g_2;

import y8.Continuation;

public interface DataSource {
    /**
     * Suspending shape: the continuation comes last, after the collector function.
     */
    Object collect(Function2 function2, Continuation continuation);

    g_2 getData();
}
