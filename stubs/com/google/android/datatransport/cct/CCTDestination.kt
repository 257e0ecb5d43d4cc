// Stands in for datatransport's CCT destination (not served).
package com.google.android.datatransport.cct

import com.google.android.datatransport.runtime.Destination

object CCTDestination : Destination
