/*
 * Builds five composable lambda holders once, at class load. Each ties a fixed integer key to a
 * shared SettingsScreenLambdas or PresetsContent instance and passes false for the tracked
 * argument.
 */
package app.audio.controls;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PanelStylesLambdaKeys {

    public static final ComposableLambda panelStylesTitle = ComposableLambdaKt.composableLambdaInstance(180799409, false, SettingsScreenLambdas.PANEL_STYLES_TITLE);

    /**
     * Uses BACK_ICON, the untinted back arrow, unlike SettingsLambdaKeys.tintedBackIcon.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1327208368, false, SettingsScreenLambdas.BACK_ICON);

    public static final ComposableLambda panelStylesContent = ComposableLambdaKt.composableLambdaInstance(98294231, false, PresetsContent.PANEL_STYLES_CONTENT);

    public static final ComposableLambda panelStylesList = ComposableLambdaKt.composableLambdaInstance(1200454286, false, PresetsContent.PANEL_STYLES_LIST);

    public static final ComposableLambda panelStylesFooter = ComposableLambdaKt.composableLambdaInstance(-1712371824, false, PresetsContent.PANEL_STYLES_FOOTER);
}
