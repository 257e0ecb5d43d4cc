/*
 * Declares how to register a service: by factory callback, by class or by instance. Each returns a
 * ServiceRegistration, and build yields a ServiceProvider.
 */
package app.registry;

import com.onesignal.common.services.ServiceProvider;
import com.onesignal.common.services.ServiceRegistration;

import kotlin.jvm.functions.Function1;

public interface ComponentRegistry {
    ServiceProvider build();

    <T> ServiceRegistration register(Function1 valueCallback);

    <T> ServiceRegistration register(Class<T> cls);

    <T> ServiceRegistration register(T instance);
}
