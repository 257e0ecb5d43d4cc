package app.telemetry;

import java.util.Iterator;
import java.util.Map;

import A8.c_2;
import b9.a_2;

/**
 * Holds the locals of a suspended collectEntries call across its suspension points, so the owner
 * can resume where it stopped.
 */
public final class StateMachineContinuation extends c_2 {
    public Iterator entryIterator;
    public ReportDestination currentKey;
    public a_2 valueNode;
    public Map sourceMap;
    public Map pendingMap;
    public Object pendingValue;
    public Object result;
    public final IconContent owner;
    /**
     * Resume point for the state machine; the owner reads it, and it may carry the sign bit.
     */
    public int label;

    public StateMachineContinuation(IconContent iconContent, c_2 completion) {
        super(completion);
        this.owner = iconContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the owner that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEntries(this);
    }
}
