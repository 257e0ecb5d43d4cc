package app.ui

import app.factories.ActivityEntryPoint

/** The activity's component: the application graph and the retained component it keeps across configuration changes. */
class ActivityComponent(val appComponent: AppGraph, val retainedComponent: Any) : ActivityEntryPoint
