package app.factories

/** Entry point of the view-model wiring: the activity component implements it. */
interface ActivityEntryPoint
