package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** A screen that shows one list fragment of the content. */
abstract class SortActivity extends AppCompatActivity {
    /**
     * Called once for each creation; the fragment fills the whole content view.
     */
    abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // its fragments are added anew, not restored
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
    }
}
