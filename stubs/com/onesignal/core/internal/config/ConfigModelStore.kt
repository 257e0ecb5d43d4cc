// Stands in for OneSignal's com.onesignal.core.internal.config.ConfigModelStore (OneSignal is not served);
// only its class is named.
package com.onesignal.core.internal.config

class ConfigModelStore
