package events

/** Stand-in for the value VolumeLambda's unidentified case 8 passes to its callback. */
class EventPayload(val value: Any?)
