package flc.ast.activity;

import androidx.fragment.app.Fragment;

import flc.ast.tab.PlayerSortFragment;

/** The films ranked by views: a paged grid of its tag. */
public class HisRankActivity extends SortActivity {
    @Override
    Fragment createFragment() {
        // The tag string picks which list the fragment pages through.
        return PlayerSortFragment.newInstance("HisRank3Kd");
    }
}
