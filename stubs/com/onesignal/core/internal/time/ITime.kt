// Stands in for OneSignal's com.onesignal.core.internal.time.ITime (OneSignal is not served); only its class is named.
package com.onesignal.core.internal.time

interface ITime
