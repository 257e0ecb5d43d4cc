// Stands in for Firebase Sessions' FirebaseSessionsDependencies (com.google.firebase:firebase-sessions, not served):
// the registry of session subscribers. No Firebase runs here, so none is registered.
package com.google.firebase.sessions.api;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public class FirebaseSessionsDependencies {
    /**
     * Returns an empty map at once; Firebase's suspends until subscribers register.
     */
    public Object getRegisteredSubscribers(Continuation continuation) {
        return Collections.emptyMap();
    }
}
