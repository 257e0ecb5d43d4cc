/*
 * Saves a copy of the current style with hasExpiry set and expiresAt set to now plus the given
 * days, as epoch millis from PanelParts.
 */
package app.style2

import app.panel.PanelParts
import java.time.Duration
import java.time.ZonedDateTime

internal class MuteForDaysJob(
    private val days: Long,
    private val viewmodel: StyleEditViewModel,
) {
    suspend operator fun invoke() {
        val newExpiry = ZonedDateTime.now().plus(Duration.ofDays(days))
        val current = viewmodel.style.value
        viewmodel.styleRepository.save(current.copy(hasExpiry = true, expiresAt = PanelParts.epochMillis(newExpiry)))
    }
}
