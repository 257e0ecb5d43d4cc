/*
 * Supplies data both as a Flow and through a suspend collect that takes a two-argument function.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object collect(Function2 function2, Continuation continuation);

    Flow getData();
}
