/*
 * Builds the three tabs and their fragments once, adds all fragments to the frame in one
 * transaction, and keeps every one alive, switching by hiding and showing. A tab's position
 * indexes the fragments array, so titles, tabs and fragments must stay in the same order. The
 * middle tab starts selected and its fragment visible.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.LayoutTabPlayerBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.NarrateFragment;
import flc.ast.fragment.PlayerFragment;

import hfcb.zkjcbf.bfqjss.R;

/** The start: tabs for the player, the home page (shown first) and the calendar of picks. */
public class HomeActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Indexed by tab position in onTabSelected and onTabUnselected, so this order must match
     * titles.
     */
    private final Fragment[] fragments = {new PlayerFragment(), new NarrateFragment(), new CalendarFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // its fragments are added anew, not restored
        setContentView(R.layout.activity_home);
        TabLayout tabs = findViewById(R.id.tabs);
        int[] titles = {R.string.tab_player, R.string.tab_narrate, R.string.tab_calendar};
        // Shown and hidden, never replaced.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            LayoutTabPlayerBinding tab = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tab_player, tabs, false);
            ((TextView) tab.getRoot().findViewById(R.id.tvStrWZ)).setText(titles[i]);
            // Passing false for the other tabs keeps TabLayout from selecting the first tab added,
            // so only the middle one starts selected.
            tabs.addTab(tabs.newTab().setCustomView(tab.getRoot()), i == 1);
            transaction.add(R.id.frame, fragments[i]);
            // Every fragment but the middle one starts hidden, matching the selected tab.
            if (i != 1) transaction.hide(fragments[i]);
        }
        transaction.commit();
        // Added after the first selection, so building the tabs fires no callbacks; the hide calls
        // above already set the starting state.
        tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab also unselects the old one, so together with onTabUnselected one
        // fragment stays shown.
        getSupportFragmentManager().beginTransaction().show(fragments[tab.getPosition()]).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        getSupportFragmentManager().beginTransaction().hide(fragments[tab.getPosition()]).commit();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
