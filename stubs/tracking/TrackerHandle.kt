// Stands in for an obfuscated class of Google Play services measurement (not served): a handle on the
// dispatcher it was made for.
package tracking

import measurement.MeasureDispatcher

class TrackerHandle(val dispatcher: MeasureDispatcher)
