package setup

/** Options a MiscHelpers (variant 28) is built from; no field of them is read. */
class SetupOptions
