/*
 * Exception holding a status code, optional response text and retry-after seconds.
 */
package network

class ApiException(
    val statusCode: Int,
    val response: String? = null,
    val retryAfterSeconds: Int? = null,
) : Exception()
