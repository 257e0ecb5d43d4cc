package work

/** Takes a job by its tag and starts it. */
interface WorkRequestHandler {
  /**
   * The caller learns only SUCCESS or FAILURE, with no reason attached.
   */
  fun enqueueWork(workSpecTag: String): WorkResult
}

/** What enqueueing a job gave. */
enum class WorkResult { SUCCESS, FAILURE }

/** The settings a job scheduler is built with; no field of them is read. */
class WorkSettings
