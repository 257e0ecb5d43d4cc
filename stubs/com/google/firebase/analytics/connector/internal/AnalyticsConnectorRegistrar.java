// Stands in for Firebase Analytics' AnalyticsConnectorRegistrar (firebase-analytics is not served): its component
// factory body, which would build the analytics connector; no Firebase Analytics is present, so there is none.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
