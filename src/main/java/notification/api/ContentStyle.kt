/*
 * Immutable holder of three optional strings, each defaulting to null.
 */
package notification.api

class ContentStyle(
    val image: String? = null, val titleTextColor: String? = null, val bodyTextColor: String? = null,
)
