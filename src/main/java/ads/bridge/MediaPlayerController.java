package ads.bridge;

import android.media.MediaPlayer;

/** Controls an ad's media player; tells its callback when the player is prepared. */
public final class MediaPlayerController implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerCallback callback;

    public MediaPlayerController(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        callback.onPrepared(this, mediaPlayer);
    }
}
