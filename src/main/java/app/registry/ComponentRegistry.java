package app.registry;

import app.function.ValueCallback;

/**
 * Registers bindings by callback, class or instance, then builds a ComponentGraph.
 */
public interface ComponentRegistry {
    ComponentGraph build();

    <T> ComponentBinding register(ValueCallback valueCallback);

    <T> ComponentBinding register(Class<T> cls);

    <T> ComponentBinding register(T instance);
}
