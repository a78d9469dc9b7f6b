package flc.ast.activity;

import androidx.fragment.app.Fragment;

import flc.ast.tab.CaleSortFragment;

/** Recent hot films: a paged grid of its tag. */
public class RecentHotActivity extends SortActivity {
    @Override
    Fragment createFragment() {
        // The tag string picks which list the fragment pages through.
        return CaleSortFragment.newInstance("RecentHot7x");
    }
}
