/*
 * Holds references to the player page's views, found once by id when DataBinderMapperImpl builds
 * the binding for fragment_player.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentPlayerBinding extends BaseBinding {
    public final FrameLayout container, container11;
    public final TextView localVideo, formatPlayback, tvStorage;
    public final RecyclerView srTimeList;

    public FragmentPlayerBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        container11 = root.findViewById(R.id.container11);
        // The ids here begin with a capital letter while the fields do not; lookups must use the
        // ids as the layout spells them.
        localVideo = root.findViewById(R.id.LocalVideo);
        formatPlayback = root.findViewById(R.id.FormatPlayback);
        tvStorage = root.findViewById(R.id.tvStorage);
        srTimeList = root.findViewById(R.id.srTimeList);
    }
}
