// Stands in for an obfuscated class of Google Play services measurement (not served); only its type is named.
package sizing

class LayoutSize
