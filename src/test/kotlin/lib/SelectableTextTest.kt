/*
 * Checks that SelectableText keeps a link's style as a span style of its text. It also checks that
 * clicking the link, in a Compose tree run under Robolectric, hands the link's URL to the
 * UriHandler in scope. The file-wide suppression lets the test reach members whose visibility
 * would otherwise reject these calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib

import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import app.ui3.SelectableText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectableTextTest {
  /**
   * This is not annotated as a rule itself: rules runs it inside the registration step, so the
   * activity is known before this rule launches it.
   */
  val rule = createAndroidComposeRule<ComponentActivity>()

  /** The compose rule starts a plain ComponentActivity, which the app's manifest doesn't declare: it is registered first. */
  @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
      val context = RuntimeEnvironment.getApplication()
      // An entry that is already present is left alone, so repeating this before each test
      // registers the activity once.
      shadowOf(context.packageManager).addActivityIfNotPresent(android.content.ComponentName(context, ComponentActivity::class.java))
    }
  }).around(rule)

  @Test
  fun aStyledLinkGetsItsSpanAndOpensItsAddress() {
    val opened = mutableListOf<String>()
    val handler = object : UriHandler {
      override fun openUri(uri: String) { opened.add(uri) }
    }
    val links = SelectableText(buildAnnotatedString {
      append("see ")
      withLink(LinkAnnotation.Url("https://example.com/a", TextLinkStyles(SpanStyle(color = Color.Red)))) { append("this") }
    })
    // single() fails unless the built text carries exactly one span style, and the test expects it
    // to hold the color given in the link's TextLinkStyles.
    assertEquals(Color.Red, links.text.spanStyles.single().item.color)
    rule.setContent {
      CompositionLocalProvider(LocalUriHandler provides handler) {
        // BasicText draws the plain string and hands each layout to links.layoutState. The invoke
        // call then composes the link part with the current composer.
        BasicText(links.text.text, onTextLayout = { links.layoutState.value = it })
        links.invoke(currentComposer, 0)
      }
    }
    // LinkTestMarker marks the link nodes, and onFirst takes the only link in this text.
    rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LinkTestMarker)).onFirst()
      .performSemanticsAction(SemanticsActions.OnClick)
    assertEquals(listOf("https://example.com/a"), opened)
  }
}
