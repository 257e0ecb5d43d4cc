package app.volume2;

import com.google.android.gms.internal.measurement.E1_2;

import java.util.List;
import java.util.Map;

/**
 * Recomposition lambda for the volume panel; variant picks one of four panel functions, all taking
 * the same thirteen leading arguments.
 */
public final class ArgsDispatcher implements H8.e_2 {
    public final int variant;
    public final List streams;
    public final H8.e_2 content;
    public final Map streamValues;
    public final H8.a_2 onDismiss;
    public final boolean enabled;
    public final boolean visible;
    public final app.style.StyleSettings styleSettings;
    public final boolean showTitle;
    public final String title;
    public final H8.a_2 onAction;
    public final k0.p_2 modifier;
    public final int changed;
    public final int changed1;

    /**
     * The variant is the last constructor argument, after both flag words.
     */
    public ArgsDispatcher(List list, H8.e_2 contentFunction, Map map, H8.a_2 function0, boolean z, boolean z2, app.style.StyleSettings styleSettings, boolean z3, String str, H8.a_2 function02, k0.p_2 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.streams = list;
        this.content = contentFunction;
        this.streamValues = map;
        this.onDismiss = function0;
        this.enabled = z;
        this.visible = z2;
        this.styleSettings = styleSettings;
        this.showTitle = z3;
        this.title = str;
        this.onAction = function02;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed and changed1 hold two separate flag words; swapping them changes which arguments
        // count as changed.
        int i = this.changed;
        int i2 = this.changed1;
        switch (this.variant) {
            case 0:
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                // Only the first flag word gets its low bit set; the second is passed as captured.
                E1_2.c(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer, Y.b_2.B(i | 1), Y.b_2.B(i2));
                return t8.z_2.a;
            case 1:
                Y.o_2 composer2 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                app.panel.PanelComposables.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer2, Y.b_2.B(i | 1), Y.b_2.B(i2));
                return t8.z_2.a;
            case 2:
                Y.o_2 composer3 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                app.ringer.RingerModeCheck.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer3, Y.b_2.B(i | 1), Y.b_2.B(i2));
                return t8.z_2.a;
            // Any variant outside 0 to 2 goes to TrailingIcon.volumePanel.
            default:
                Y.o_2 composer4 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                app.slider.TrailingIcon.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer4, Y.b_2.B(i | 1), Y.b_2.B(i2));
                return t8.z_2.a;
        }
    }
}
