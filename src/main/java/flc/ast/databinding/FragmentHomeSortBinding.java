/*
 * Looks up the single list of fragment_home_sort once, when DataBinderMapperImpl builds the
 * binding for that layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentHomeSortBinding extends BaseBinding {
    public final RecyclerView homeList;

    public FragmentHomeSortBinding(View root) {
        super(root);
        homeList = root.findViewById(R.id.homeList);
    }
}
