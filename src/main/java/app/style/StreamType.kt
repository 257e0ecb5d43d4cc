package app.style

/** The audio stream a slider row stands for. */
enum class StreamType { MUSIC, RING, NOTIFICATION, ALARM, SYSTEM, VOICE }
