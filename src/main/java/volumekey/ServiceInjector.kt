package volumekey

/** What the service's component is cast to before its providers are read (Hilt's generated injector). */
interface ServiceInjector
