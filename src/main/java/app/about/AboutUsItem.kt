package app.about

import android.content.Context

/**
 * One entry of the about-us list; onClick receives the Context to act in, and description may be
 * absent.
 */
data class AboutUsItem(
    val title: String,
    val description: String?,
    val icon: x0.f_2,
    val onClick: (Context) -> Unit
)
