/*
 * Fills banner pages with the cover image of each tag resource, loaded with Glide.
 */
package flc.ast.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import hfcb.zkjcbf.bfqjss.R;

import java.util.List;

import stark.common.bean.StkTagResBean;

/** The home banner: each item's cover. */
public class HomeBannerAdapter extends BannerImageAdapter<StkTagResBean> {
    /**
     * Kept for Glide, which ties each image load to this context.
     */
    private final Context context;

    public HomeBannerAdapter(List<StkTagResBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkTagResBean data, int position, int size) {
        // Shows ic_cover in the holder's image view until the cover arrives.
        Glide.with(context).load(data.getCover()).placeholder(R.drawable.ic_cover).into(holder.imageView);
    }
}
