/*
 * Five shared composable bodies, selected by kind, that draw the title texts and arrow icons of
 * the settings and panel styles screens. The static fields hold one instance per kind, and the key
 * holder classes wrap them. Each body first checks whether it may skip, then draws a text or icon
 * through Forwarders, either with the onSurface color or without one.
 */
package app.audio.controls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import compose.Forwarders;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsScreenLambdas implements Function2 {
    public static final SettingsScreenLambdas SETTINGS_TITLE;
    public static final SettingsScreenLambdas TINTED_BACK_ICON;
    public static final SettingsScreenLambdas FORWARD_ARROW_ICON;
    public static final SettingsScreenLambdas PANEL_STYLES_TITLE;
    public static final SettingsScreenLambdas BACK_ICON;
    /**
     * Set in the static block: 0 is the settings title, 1 the tinted back arrow, 2 the forward
     * arrow, 3 the panel styles title, and any other value the untinted back arrow.
     */
    public final int kind;

    static {
        SETTINGS_TITLE = new SettingsScreenLambdas(0);
        TINTED_BACK_ICON = new SettingsScreenLambdas(1);
        FORWARD_ARROW_ICON = new SettingsScreenLambdas(2);
        PANEL_STYLES_TITLE = new SettingsScreenLambdas(3);
        BACK_ICON = new SettingsScreenLambdas(4);
    }

    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the two low bits of the changed value equal 2 and the composer
                // says it is skipping. For changed 6, 6 & 3 is 2 and the group may be skipped; for
                // changed 7, 7 & 3 is 3 and the text is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Colors the title with Forwarders.onSurface, while the panel styles title in case
                // 3 passes 0L in that slot.
                Forwarders.text("Settings", null, Forwarders.onSurface(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Gives the icon the content description Back and the onSurface tint; the default
                // case draws the same arrow without that tint.
                Forwarders.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, Forwarders.onSurface(composer), composer, 48, 4);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The library builds the arrow icon once and then caches it; its auto-mirror flag
                // flips it in right-to-left layouts.
                ImageVector icon = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
                // Passes a null description, so accessibility services get no label for the arrow.
                Forwarders.icon(icon, null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Passes 0L in the color slot instead of the onSurface color that case 0 uses.
                Forwarders.text("Panel Styles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same arrow and description as case 1, but with 0L in place of the onSurface
                // tint.
                Forwarders.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
