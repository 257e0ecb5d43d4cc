package worker

/** A thread that runs one job, named by its tag; the kind says which job (1 is the only one built). */
class WorkerThread(val kind: Int, val tag: String) : Thread("work-$tag")
