/*
 * Holds the saved locals of Migrations.run, the source being walked and its iterator, across
 * suspensions. On resume it stores the result, sets the sign bit of state and calls run again with
 * itself and two null arguments.
 */
package app.flow;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    public Serializable source;
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Migrations.run(null, null, this);
    }
}
