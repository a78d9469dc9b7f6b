/*
 * Searches the content by keyword and shows the matches in a three-column grid; a tapped match
 * plays through FilmActivity, which also records it in the watch history. Each search replaces the
 * grid with its own answer.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import flc.ast.adapter.MyCaleAdapter;

import hfcb.zkjcbf.bfqjss.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/** Finds the content's films whose names hold a keyword; a tap plays one. */
public class SearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        EditText etKey = findViewById(R.id.etKey);
        RecyclerView rvResult = findViewById(R.id.rvResult);
        MyCaleAdapter adapter = new MyCaleAdapter();
        rvResult.setLayoutManager(new GridLayoutManager(this, 3));
        rvResult.setAdapter(adapter);
        // Sets the static film before starting FilmActivity, which reads it at once.
        adapter.setOnItemClickListener((a, view, position) -> {
            FilmActivity.resBean = adapter.getItem(position);
            startActivity(new Intent(this, FilmActivity.class));
        });
        findViewById(R.id.btnSearch).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and sends no request.
            String keyword = etKey.getText().toString().trim();
            if (keyword.isEmpty()) {
                Toast.makeText(this, R.string.enter_keyword, Toast.LENGTH_SHORT).show();
                return;
            }
            StkResApi.searchResource(this, keyword, new ResultCallback<List<StkResBeanExtraData>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData> data) {
                    // Replaces the grid whatever the outcome; success and msg are not read.
                    adapter.setList(data);
                }
            });
        });
    }
}
