/*
 * Shows the watch history kept by FilmActivity in a three-column grid; a tapped film replays
 * through FilmActivity, which also moves it to the top.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.MyCaleAdapter;

/** The watch history, newest first; a tap plays the film again. */
public class LookHisActivity extends AppCompatActivity {
    private final MyCaleAdapter adapter = new MyCaleAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        setContentView(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // FilmActivity reads this static field in its onCreate, so it is set before
            // startActivity.
            FilmActivity.resBean = adapter.getItem(position);
            startActivity(new Intent(this, FilmActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, not only at creation, so a film just replayed shows first when
        // the user comes back.
        adapter.setList(FilmActivity.getHistory(this));
    }
}
