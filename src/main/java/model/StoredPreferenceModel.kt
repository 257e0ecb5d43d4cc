/*
 * Holds one key/value preference in a Model's properties; reads fall back to EmptyStringDefault
 * and EmptyAnyDefault, and writing value passes forceChange, unlike key.
 */
package model

import com.onesignal.common.modeling.Model

/**
 * Clase que representa un par clave-valor para preferencias almacenadas.
 */
class StoredPreferenceModel : Model() {
    var key: String
        get() = getStringProperty("key", EmptyStringDefault)
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() = getAnyProperty("value", EmptyAnyDefault)
        set(value) {
            setAnyProperty("value", value, forceChange = true)
        }
}
