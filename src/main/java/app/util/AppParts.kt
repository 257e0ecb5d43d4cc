package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.about.AboutUsActions
import app.about.AboutUsItem
import app.holders.ComponentHolder
import com.google.android.gms.ads.rewarded.RewardedAd

/** App-wide helpers: the loaded rewarded ad, component entry points, the activity of a context, the banner ad and the about-us rows. */
object AppParts {
  /** The loaded full-screen (rewarded) ad, kept until shown; null when none is loaded. */
  @JvmField
  var rewardedAd: RewardedAd? = null

  /** The entry point [cls] of the component that [holder] holds. */
  @JvmStatic
  fun entryPoint(holder: Any, cls: Class<*>): Any = cls.cast((holder as ComponentHolder).generatedComponent())!!

  /** The activity a context is, or wraps; null when there is none. */
  @JvmStatic
  fun findActivity(context: Context): Activity? {
    var current: Context? = context
    // Walks the baseContext chain. Activity is itself a ContextWrapper, so it is caught inside the
    // loop. The first context that is not a wrapper ends the walk with null.
    while (current is ContextWrapper) {
      if (current is Activity) return current
      current = current.baseContext
    }
    return null
  }

  /** The banner ad (restarted by app.ads2.BannerAdRestart). */
  @JvmStatic
  fun bannerAd(composer: Composer, changed: Int) {
    // Changed is not used; the banner is always called with 1.
    val content: @Composable () -> Unit = { BannerAdView() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** One row of the about-us list. */
  @JvmStatic
  fun aboutUsRow(item: AboutUsItem, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier becomes the empty Modifier.
    val content: @Composable () -> Unit = { AboutUsRow(item, onClick, modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}

@Composable
private fun AboutUsRow(item: AboutUsItem, onClick: () -> Unit, modifier: Modifier) {
  // When the description is null, supportingContent is null and the row has no second line.
  ListItem(
    headlineContent = { Text(item.title) },
    modifier = modifier.clickable(onClick = onClick),
    supportingContent = item.description?.let { { Text(it) } },
    leadingContent = { Icon(item.icon, contentDescription = null) },
  )
}

/** A full-width banner: the AdView that AboutUsActions(13) makes and loads. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BannerAdView() {
  // The factory runs when the view is first created, not on recomposition, so each placement keeps
  // one AdView.
  AndroidView(factory = AboutUsActions(13) as (Context) -> View, modifier = Modifier.fillMaxWidth())
}
