package app.group;

import kotlin.coroutines.Continuation;

/**
 * A one-time initialisation step whose body runs as a suspend function (DataStore's InitDataStore.doRun).
 */
public abstract class TaskGroup {
    /**
     * Returns the result, or COROUTINE_SUSPENDED and resumes continuation when done.
     */
    public abstract Object run(Object arg, Continuation continuation);
}
