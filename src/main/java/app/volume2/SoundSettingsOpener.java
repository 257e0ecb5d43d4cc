/*
 * A no-argument action that opens a system settings screen and then calls the captured onOpened
 * callback. Cases 0, 2, 3 and every other value except 1 behave identically: they try the sound
 * settings screen, call onOpened on success, and on any exception fall back to the general
 * settings screen without calling onOpened, swallowing a second failure. Case 1 opens the
 * notification listener settings instead, with no exception handling.
 */
package app.volume2;

import android.content.Context;
import android.content.Intent;

public final class SoundSettingsOpener implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final kotlin.jvm.functions.Function0 onOpened;

    public SoundSettingsOpener(Context context, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.context = context;
        this.onOpened = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                kotlin.jvm.functions.Function0 function0 = this.onOpened;
                try {
                    Intent intent = new Intent("android.settings.SOUND_SETTINGS");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity, such as an application or service context, where Android otherwise
                    // throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // onOpened runs only after startActivity returned normally; if it throws, for
                    // example when no activity handles the action, control goes to the fallback
                    // and the callback is skipped. An exception thrown by onOpened itself is
                    // caught too and also opens the general settings.
                    function0.invoke();
                } catch (Exception unused) {
                    // Fall back to the general settings screen
                    try {
                        // Because the first attempt and this one are both wrapped, invoke never
                        // throws in this case and returns Unit even when no screen opened.
                        Intent intent2 = new Intent("android.settings.SETTINGS");
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    } catch (Exception unused2) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Intent intent3 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // addFlags on a new Intent gives the same flags as setFlags does in the other
                // cases; any exception from startActivity here propagates to the caller and
                // onOpened is not called.
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent3);
                this.onOpened.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                Context context2 = this.context;
                kotlin.jvm.functions.Function0 function02 = this.onOpened;
                try {
                    Intent intent4 = new Intent("android.settings.SOUND_SETTINGS");
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(intent4);
                    function02.invoke();
                } catch (Exception unused3) {
                    try {
                        Intent intent5 = new Intent("android.settings.SETTINGS");
                        intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent5);
                    } catch (Exception unused4) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Context context3 = this.context;
                kotlin.jvm.functions.Function0 function03 = this.onOpened;
                try {
                    Intent intent6 = new Intent("android.settings.SOUND_SETTINGS");
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context3.startActivity(intent6);
                    function03.invoke();
                } catch (Exception unused5) {
                    try {
                        Intent intent7 = new Intent("android.settings.SETTINGS");
                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context3.startActivity(intent7);
                    } catch (Exception unused6) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Context context4 = this.context;
                kotlin.jvm.functions.Function0 function04 = this.onOpened;
                try {
                    Intent intent8 = new Intent("android.settings.SOUND_SETTINGS");
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context4.startActivity(intent8);
                    function04.invoke();
                } catch (Exception unused7) {
                    try {
                        Intent intent9 = new Intent("android.settings.SETTINGS");
                        intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context4.startActivity(intent9);
                    } catch (Exception unused8) {
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
