/*
 * Plays a tapped banner item through LocalActivity, setting its static path and title first.
 */
package flc.ast.fragment;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.LocalActivity;

import java.util.List;

import stark.common.bean.StkTagResBean;

/** A banner tap plays the tapped item. */
public class NarrateBannerListener implements OnBannerListener<StkTagResBean> {
    private final NarrateFragment fragment;
    private final List<StkTagResBean> list;

    public NarrateBannerListener(NarrateFragment fragment, List<StkTagResBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void OnBannerClick(StkTagResBean data, int position) {
        // Reads the item from the list by position instead of the data argument, so the list must
        // be the banner's own, in the same order.
        LocalActivity.videoPath = list.get(position).getUrl();
        LocalActivity.videoName = list.get(position).getName();
        fragment.startActivity(LocalActivity.class);
    }
}
