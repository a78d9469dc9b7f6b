/*
 * Plays one video full-screen with the standard media controls, taking its path and title from
 * static fields that the caller sets before starting it.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the video at videoPath under its name. */
public class LocalActivity extends AppCompatActivity {
    /**
     * Shared by all callers: FilmActivity, SelVideoActivity and NarrateBannerListener each write
     * both fields just before this activity starts.
     */
    public static String videoPath;
    public static String videoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(videoName);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(videoPath);
        videoView.start();
    }
}
