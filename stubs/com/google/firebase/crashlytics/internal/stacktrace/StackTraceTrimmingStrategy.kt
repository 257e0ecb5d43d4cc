// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (firebase-crashlytics is not served): shortens
// a stack trace before it is reported.
package com.google.firebase.crashlytics.internal.stacktrace

interface StackTraceTrimmingStrategy {
  fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
