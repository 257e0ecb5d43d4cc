package app.style2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import app.components.PlaceholderContent

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

/**
 * Row content holding only the "Cancel" label.
 */
private val cancelLabel: @Composable RowScope.() -> Unit = {
    Text("Cancel");
}

/**
 * Placeholder content that ignores its SnackbarData argument.
 */
private val placeholderSlot: @Composable (SnackbarData) -> Unit = {
    PlaceholderContent(null, true);
}

/** The two bodies as one lambda class for StyleEditLabels: kind 0 the "Cancel" label, kind 1 the placeholder. */
class StyleEditDialogContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: Any = if (kind == 0) cancelLabel else placeholderSlot
        return uncheckedCast<(Any?, Composer, Any?) -> Any?>(body)(p1, p2 as Composer, p3)
    }

    companion object {
        @JvmField
        val thinContent = StyleEditDialogContent(0)

        @JvmField
        val boldContent = StyleEditDialogContent(1)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(body: Any): T = body as T
