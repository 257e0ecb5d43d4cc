/*
 * Four sound modes, stored in Compose state and mapped to icons.
 */
package app.volume2;

public enum RingerMode {
    NORMAL,
    VIBRATE,
    DO_NOT_DISTURB,
    SILENT
}
