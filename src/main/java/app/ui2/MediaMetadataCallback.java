package app.ui2;

import Y.MutableState;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.util.Log;

import app.music.MusicState;

import r0.f_2;

/**
 * Keeps the shared music state in step with the controller. Any state other than playing or paused
 * clears it.
 */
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
        f_2 albumArt = null;
        Log.d("MusicDebug", "Metadata changed!");
        MediaController mediaController = this.$mediaController;
        // The play state comes from the controller, not the event. A null controller therefore
        // clears the state even when metadata arrives.
        if (mediaController != null && (playbackState = mediaController.getPlaybackState()) != null) {
            stateCode = Integer.valueOf(playbackState.getState());
        } else {
            stateCode = null;
        }
        // 3 = playing, 2 = paused
        if ((stateCode != null && stateCode.intValue() == 3) || (stateCode != null && stateCode.intValue() == 2)) {
            MusicState musicState = this.$musicState.getValue();
            if (metadata != null) {
                title = metadata.getString("android.media.metadata.TITLE");
            } else {
                title = null;
            }
            // Missing metadata yields empty strings, zero duration and no art rather than nulls.
            String str = title == null ? "" : title;
            if (metadata != null) {
                artist = metadata.getString("android.media.metadata.ARTIST");
            } else {
                artist = null;
            }
            String string = artist == null ? "" : artist;
            if (metadata != null) {
                duration = metadata.getLong("android.media.metadata.DURATION");
            } else {
                duration = 0;
            }
            if (metadata != null) {
                Bitmap bitmap = metadata.getBitmap("android.media.metadata.ALBUM_ART");
                if (bitmap != null) {
                    albumArt = new f_2(bitmap);
                }
            }
            // Mask 17 sets bits 0 and 4. These are the slots holding the false playing flag and
            // the zero position, the two values not read from metadata.
            this.$musicState.setValue(MusicState.copy(musicState, false, str, string, duration, 0, albumArt, 17));
            return;
        }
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
        if ((state != null && state.getState() == 3) || (state != null && state.getState() == 2)) {
            MusicState musicState = this.$musicState.getValue();
            // Paused (2) keeps the track but marks it as not playing.
            boolean playing = true;
            if (state == null || state.getState() != 3) {
                playing = false;
            }
            if (state != null) {
                position = state.getPosition();
            } else {
                position = 0;
            }
            // Mask 46 sets bits 1, 2, 3 and 5, the slots passed as null or zero: title, artist,
            // duration and art.
            this.$musicState.setValue(MusicState.copy(musicState, playing, null, null, 0, position, null, 46));
            return;
        }
        Log.d("MusicDebug", "Music not in active state, clearing music state");
        this.$musicState.setValue(new MusicState(false, "", "", 0, 0, null));
    }
}
