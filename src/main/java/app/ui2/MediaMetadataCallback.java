/*
 * Keeps a Compose MusicState in step with a MediaController. Metadata changes refresh the title,
 * artist, duration and album art, and playback-state changes refresh the playing flag and
 * position. Both handlers update only while the state is playing or paused. Otherwise they replace
 * the value with an empty MusicState: not playing, empty strings, zero duration and position, and
 * no art. Each update reads the current value and writes a copy, so the fields one handler sets
 * survive the other handler's writes.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.util.Log;

import app.music.MusicState;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class MediaMetadataCallback extends MediaController.Callback {
    public final MediaController $mediaController;
    public final MutableState<MusicState> $musicState;

    public MediaMetadataCallback(MediaController mediaController, MutableState<MusicState> mutableState) {
        this.$mediaController = mediaController;
        this.$musicState = mutableState;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        Integer stateCode;
        String title;
        String artist;
        long duration;
        PlaybackState playbackState;
        ImageBitmap albumArt = null;
        Log.d("MusicDebug", "Metadata changed!");
        MediaController mediaController = this.$mediaController;
        // The state comes from the controller, not from the metadata argument. A null controller,
        // or a controller with no playback state, therefore counts as inactive and clears
        // everything.
        if (mediaController != null && (playbackState = mediaController.getPlaybackState()) != null) {
            stateCode = Integer.valueOf(playbackState.getState());
        } else {
            stateCode = null;
        }
        // 3 = playing, 2 = paused
        if ((stateCode != null && stateCode.intValue() == PlaybackState.STATE_PLAYING) || (stateCode != null && stateCode.intValue() == PlaybackState.STATE_PAUSED)) {
            // The current value is read only on the active path; the reset path below does not
            // depend on it.
            MusicState musicState = this.$musicState.getValue();
            if (metadata != null) {
                title = metadata.getString("android.media.metadata.TITLE");
            } else {
                title = null;
            }
            // A missing title or artist becomes an empty string, so MusicState never receives null
            // text from this handler.
            String str = title == null ? "" : title;
            if (metadata != null) {
                artist = metadata.getString("android.media.metadata.ARTIST");
            } else {
                artist = null;
            }
            String string = artist == null ? "" : artist;
            if (metadata != null) {
                // A null metadata object gives duration 0, and getLong also yields 0 when the key
                // is absent.
                duration = metadata.getLong("android.media.metadata.DURATION");
            } else {
                duration = 0;
            }
            if (metadata != null) {
                // Art stays null when there is no bitmap, and the copy then drops any art held
                // before.
                Bitmap bitmap = metadata.getBitmap("android.media.metadata.ALBUM_ART");
                if (bitmap != null) {
                    albumArt = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                }
            }
            // The playing flag and the position are kept, the two values not read from metadata.
            this.$musicState.setValue(musicState.copy(musicState.isPlaying(), str, string, duration, musicState.getPosition(), albumArt));
            return;
        }
        // This resets the state on stopped, buffering, error or any other code, as well as when no
        // state is available.
        this.$musicState.setValue(new MusicState(false, "", "", 0, 0, null));
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        long position;
        Integer stateCode;
        if (state != null) {
            stateCode = Integer.valueOf(state.getState());
        } else {
            stateCode = null;
        }
        Log.d("MusicDebug", "Playback state changed! State: " + stateCode);
        // Unlike onMetadataChanged, this checks the state passed to the callback rather than
        // asking the controller.
        if ((state != null && state.getState() == PlaybackState.STATE_PLAYING) || (state != null && state.getState() == PlaybackState.STATE_PAUSED)) {
            MusicState musicState = this.$musicState.getValue();
            boolean playing = true;
            // Only STATE_PLAYING sets playing to true. A paused state gives false, but the
            // position is still taken from it.
            if (state == null || state.getState() != PlaybackState.STATE_PLAYING) {
                playing = false;
            }
            if (state != null) {
                position = state.getPosition();
            } else {
                position = 0;
            }
            // Title, artist, duration and art are kept.
            this.$musicState.setValue(musicState.copy(playing, musicState.getTitle(), musicState.getArtist(), musicState.getDuration(), position, musicState.getArt()));
            return;
        }
        // This branch also runs when state is null; the log above then shows a null state.
        Log.d("MusicDebug", "Music not in active state, clearing music state");
        this.$musicState.setValue(new MusicState(false, "", "", 0, 0, null));
    }
}
