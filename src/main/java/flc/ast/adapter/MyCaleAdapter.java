/*
 * Binds film resources to the item_film layout: the name text and a cover loaded with Glide.
 * LookHisActivity and SearchActivity use it directly, and MyHomeAdapter and MyPlayerAdapter
 * inherit it unchanged.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfcb.zkjcbf.bfqjss.R;

import stark.common.bean.StkResBeanExtraData;

/** Resources, each its cover and name. */
public class MyCaleAdapter extends BaseQuickAdapter<StkResBeanExtraData, BaseViewHolder> {
    public MyCaleAdapter() {
        super(R.layout.item_film);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBeanExtraData item) {
        holder.setText(R.id.tvName, item.getName());
        // getContext comes from the RecyclerView the adapter is attached to, which it always is by
        // the time convert runs.
        Glide.with(getContext()).load(item.getCover()).placeholder(R.drawable.ic_cover)
                .into((ImageView) holder.getView(R.id.ivCover));
    }
}
