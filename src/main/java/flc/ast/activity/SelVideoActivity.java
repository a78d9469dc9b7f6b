/*
 * Lists videos in a three-column grid and plays a tapped one through LocalActivity, titled with
 * its file name. Any kind other than 1, not only 2, gives the format-playback title; playback is
 * the same either way.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a1.a_2;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.adapter.TimePhotoAdapter;

import hfcb.zkjcbf.bfqjss.R;

/** Lists the device's videos; a tap plays one. kind 1 opens it as local video, 2 as format playback. */
public class SelVideoActivity extends AppCompatActivity {
    /**
     * Set by the caller before starting the activity and read once in onCreate.
     */
    public static int kind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(kind == 1 ? R.string.local_video : R.string.format_playback);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        TimePhotoAdapter.PhotoAdapter adapter = new TimePhotoAdapter.PhotoAdapter();
        adapter.setList(a_2.a(this, 2));
        adapter.setOnItemClickListener((a, view, position) -> {
            LocalActivity.videoPath = adapter.getItem(position).getPath();
            // The file name, not the full path, becomes the player's title.
            LocalActivity.videoName = FileUtils.getFileName(LocalActivity.videoPath);
            startActivity(new Intent(this, LocalActivity.class));
        });
        list.setAdapter(adapter);
        setContentView(list);
    }
}
