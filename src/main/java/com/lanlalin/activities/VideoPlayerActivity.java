/*
 * Builds an ExoPlayer, attaches it to the video view and starts playback at once. The loader is
 * shown only while the player is buffering. The player lives from onCreate until onDestroy.
 */
package com.lanlalin.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.databinding.ActivityVideoPlayerBinding;

/**
 * Plays the trailer whose URL Video_Adapter left in AppConstants.VIDEO_URL; the close button ends it.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    ActivityVideoPlayerBinding binding;
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        player = new ExoPlayer.Builder(this).build();
        binding.videoView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Every state other than buffering, including ready and ended, hides the loader.
                binding.loader.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        // The URL is read once, at creation; changing VIDEO_URL later does not affect this player.
        player.setMediaItem(MediaItem.fromUri(AppConstants.VIDEO_URL));
        player.prepare();
        player.play();
        binding.btnClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Frees the player's decoders and network resources; it cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
