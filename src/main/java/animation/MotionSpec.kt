package animation

/** Stand-in for the animation spec handed to VolumeLambda's unidentified case 2 (a library piece not identified). */
class MotionSpec
