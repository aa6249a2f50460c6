// Stand-in for the old EaseUI kit's EaseChatRowVoicePlayer: plays one voice clip at a time.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class EaseChatRowVoicePlayer {
    private MediaPlayer player;

    /** Plays a url or local path; a clip that is playing is stopped first. */
    public void play(String url, Context context) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            player.release();
            player = null;
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            mp.release();
            if (player == mp) player = null;
        });
        player.prepareAsync();
    }
}
