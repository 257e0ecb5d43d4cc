/*
 * Fixed set of three keys; StateMachineContinuation keeps one as currentKey.
 */
package app.telemetry;

public enum ReportDestination {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
