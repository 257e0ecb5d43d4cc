package app.audio.controls;

import composables.KeyedLambda;

/**
 * Keyed wrappers for the settings screen lambdas. The int key identifies each wrapper, so each
 * must stay unique and stable.
 */
public abstract class PanelLambdaKeys {

    public static final KeyedLambda settingsTitle = new KeyedLambda(373924830, SettingsScreenLambdas.SETTINGS_TITLE, false);

    public static final KeyedLambda tintedBackIcon = new KeyedLambda(870323999, SettingsScreenLambdas.TINTED_BACK_ICON, false);

    public static final KeyedLambda settingsContent = new KeyedLambda(-1042601689, PresetsContent.SETTINGS_CONTENT, false);

    public static final KeyedLambda forwardArrowIcon = new KeyedLambda(505995775, SettingsScreenLambdas.FORWARD_ARROW_ICON, false);
}
