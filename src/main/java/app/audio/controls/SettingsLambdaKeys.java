/*
 * Creates four composable lambda holders at class load. Each binds a fixed key to a shared
 * SettingsScreenLambdas or PresetsContent instance, with false for the tracked argument.
 */
package app.audio.controls;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsLambdaKeys {

    public static final ComposableLambda settingsTitle = ComposableLambdaKt.composableLambdaInstance(373924830, false, SettingsScreenLambdas.SETTINGS_TITLE);

    /**
     * Uses the back arrow tinted with the onSurface color, not the untinted BACK_ICON.
     */
    public static final ComposableLambda tintedBackIcon = ComposableLambdaKt.composableLambdaInstance(870323999, false, SettingsScreenLambdas.TINTED_BACK_ICON);

    public static final ComposableLambda settingsContent = ComposableLambdaKt.composableLambdaInstance(-1042601689, false, PresetsContent.SETTINGS_CONTENT);

    public static final ComposableLambda forwardArrowIcon = ComposableLambdaKt.composableLambdaInstance(505995775, false, SettingsScreenLambdas.FORWARD_ARROW_ICON);
}
