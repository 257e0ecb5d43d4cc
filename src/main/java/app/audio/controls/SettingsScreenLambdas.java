package app.audio.controls;

import com.google.android.gms.internal.measurement.E1_2;

import common.Unit;

import functions.ContentFunction;

import graphics.ColorOps;
import graphics.SolidBrush;

import material.LocalColors;
import material.SoundModeCard;
import material.TextComposable;
import material.ThemeColors;

import paths.PathBuilder;

import runtime.Composer;
import runtime.ComposerImpl;

import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

/**
 * Shared, stateless bodies for the settings and panel-style screen chrome. Each constant stands
 * for one kind.
 */
public final class SettingsScreenLambdas implements ContentFunction {
    public static final SettingsScreenLambdas SETTINGS_TITLE;
    public static final SettingsScreenLambdas TINTED_BACK_ICON;
    public static final SettingsScreenLambdas FORWARD_ARROW_ICON;
    public static final SettingsScreenLambdas PANEL_STYLES_TITLE;
    public static final SettingsScreenLambdas BACK_ICON;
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
                // The low two bits being exactly 2 means nothing changed. Only then, and only
                // while the composer is skipping, is the group skipped instead of redrawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Colors the title with the theme text color. 131066 is the default mask for the
                // arguments left unset.
                TextComposable.Text("Settings", null, ((ThemeColors) ((ComposerImpl) composer).consume(LocalColors.key)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Tinted back icon: it uses the theme text color, where BACK_ICON passes 0L.
                SoundModeCard.Icon(E1_2.w(), "Back", null, ((ThemeColors) ((ComposerImpl) composer).consume(LocalColors.key)).textColor, composer, 48, 4);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The arrow icon is built once and then cached.
                VectorImage icon = E1_2.b;
                // E1_2.b is checked and set without a lock. If two threads race, each may build an
                // icon and the last one written stays. The built icons are equal.
                if (icon == null) {
                    // The icon is a 24 by 24 viewport, and its auto-mirror flag is true, so it
                    // flips in right-to-left layouts.
                    VectorBuilder vectorBuilder = new VectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int blendMode = VectorDefaults.defaultBlendMode;
                    SolidBrush solidBrush = new SolidBrush(ColorOps.tint);
                    PathBuilder pathBuilder = new PathBuilder(4);
                    // Arrow path: the head's top edge runs from (12,4) to (16.17,11). A
                    // 2-unit-high shaft runs from x=4 to x=16.17. The lower edge goes back to
                    // (12,20), then to the tip at (20,12).
                    pathBuilder.moveTo(12.0f, 4.0f);
                    pathBuilder.lineToRelative(-1.41f, 1.41f);
                    pathBuilder.lineTo(16.17f, 11.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(12.17f);
                    pathBuilder.lineToRelative(-5.58f, 5.59f);
                    pathBuilder.lineTo(12.0f, 20.0f);
                    pathBuilder.lineToRelative(8.0f, -8.0f);
                    pathBuilder.close();
                    VectorBuilder.addPathWithDefaults(vectorBuilder, pathBuilder.nodes, solidBrush, 2);
                    icon = vectorBuilder.build();
                    E1_2.b = icon;
                }
                SoundModeCard.Icon(icon, null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Title with no explicit color, where SETTINGS_TITLE passes the theme text color.
                // 131070 leaves all optional arguments at their defaults.
                TextComposable.Text("Panel Styles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                SoundModeCard.Icon(E1_2.w(), "Back", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
