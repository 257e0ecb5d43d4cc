/*
 * Saves the local state of FirebaseSessionsDependencies.getRegisteredSubscribers across
 * suspensions. Its fields hold an iterator, the current ReportDestination key, a Mutex, two maps
 * and a pending value. Each resumption records the incoming result and re-enters that method with
 * this same object.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Map;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class StateMachineContinuation extends ContinuationImpl {
    public Iterator entryIterator;
    public ReportDestination currentKey;
    public Mutex valueNode;
    public Map sourceMap;
    public Map pendingMap;
    public Object pendingValue;
    public Object result;
    public final FirebaseSessionsDependencies owner;
    /**
     * The owner reads this on re-entry to pick the point to continue from.
     */
    public int label;

    public StateMachineContinuation(FirebaseSessionsDependencies iconContent, ContinuationImpl completion) {
        super(completion);
        this.owner = iconContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the owner that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRegisteredSubscribers(this);
    }
}
