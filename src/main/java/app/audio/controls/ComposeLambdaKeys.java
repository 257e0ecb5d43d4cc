package app.audio.controls;

import composables.KeyedLambda;

/**
 * Keyed wrappers for the panel styles screen. Changing a key makes the composer treat that lambda
 * as new content.
 */
public abstract class ComposeLambdaKeys {

    public static final KeyedLambda panelStylesTitle = new KeyedLambda(180799409, SettingsScreenLambdas.PANEL_STYLES_TITLE, false);

    public static final KeyedLambda backIcon = new KeyedLambda(-1327208368, SettingsScreenLambdas.BACK_ICON, false);

    public static final KeyedLambda panelStylesContent = new KeyedLambda(98294231, PresetsContent.PANEL_STYLES_CONTENT, false);

    public static final KeyedLambda panelStylesList = new KeyedLambda(1200454286, PresetsContent.PANEL_STYLES_LIST, false);

    public static final KeyedLambda panelStylesFooter = new KeyedLambda(-1712371824, PresetsContent.PANEL_STYLES_FOOTER, false);
}
