/*
 * Callback invoked with the controller and its MediaPlayer once the player is prepared.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerCallback {

    void onPrepared(MediaPlayerController controller, MediaPlayer mediaPlayer);
}
