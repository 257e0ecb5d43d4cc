package gesture

import animation.MotionSpec

/** Stand-in for the state VolumeLambda's unidentified case 2 makes: an initial value, its spec and its confirm check. */
class AnchoredValue(val initialValue: Int, val spec: MotionSpec, val confirmValueChange: (Any?) -> Any?)
