/*
 * Looks up the grid and refresh layout of fragment_player_sort once, when DataBinderMapperImpl
 * builds the binding for that layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentPlayerSortBinding extends BaseBinding {
    public final RecyclerView playerList;
    public final SmartRefreshLayout refresh;

    public FragmentPlayerSortBinding(View root) {
        super(root);
        playerList = root.findViewById(R.id.playerList);
        // Unlike the other bindings, this refresh layout's id is refresh, not refreshLayout.
        refresh = root.findViewById(R.id.refresh);
    }
}
