package compat

/** Marker interfaces R8 merged into MiscHelpers; none declares a member. */
interface SignatureSource

interface TextTypeCheck

interface CompatHook
