/*
 * Shows the store paywall full screen with a white close button over it; dismissing the paywall
 * and tapping close both call onSuccess.
 */
package paywall

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

@Composable
fun PaywallContent(
    onSuccess: () -> Unit,
    viewModel: PaywallViewModel,
    context: Context
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The builder's lambda is the dismiss request, so closing the paywall itself also calls
        // onSuccess; a fresh callbacks listener is built on every recomposition.
        Paywall(PaywallOptions.Builder { onSuccess() }.setListener(PaywallCallbacks(onSuccess, context, viewModel)).build())
        // Declared after the paywall, so the Box draws it on top.
        IconButton(
            onClick = { onSuccess() },
            modifier = Modifier.padding(start = 16.dp, top = 50.dp).height(30.dp),
            colors = IconButtonDefaults.iconButtonColors(containerColor = Color.White)
        ) {
            PaywallCloseIcon()
        }
    }
}
