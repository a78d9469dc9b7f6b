/*
 * Shows videos grouped by day: each row holds the day's text and a nested three-column grid built
 * by PhotoAdapter. A tap in a nested grid goes to the one listener with both the row and the
 * video's place, so the owner finds the file as list.get(row).getList().get(place).
 * SelVideoActivity also uses PhotoAdapter on its own.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyTimeBean;

import hfcb.zkjcbf.bfqjss.R;

/** One row a day: the day and a grid of its videos. */
public class TimePhotoAdapter extends BaseQuickAdapter<MyTimeBean, BaseViewHolder> {
    /**
     * Must be set before any video is tapped; it is read when the tap happens, not when the row
     * binds.
     */
    public TimePhotoListener listener;

    public TimePhotoAdapter() {
        super(R.layout.item_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyTimeBean item) {
        holder.setText(R.id.tvTime, item.getTime());
        RecyclerView rvPhoto = holder.getView(R.id.rvPhoto);
        // A new layout manager and adapter on every bind mean a recycled row never keeps the
        // previous day's videos.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        PhotoAdapter photoAdapter = new PhotoAdapter();
        photoAdapter.setList(item.getList());
        photoAdapter.setOnItemClickListener((adapter, view, position) ->
                listener.onItemClick(holder.getBindingAdapterPosition(), position));
        rvPhoto.setAdapter(photoAdapter);
    }

    public interface TimePhotoListener {
        /** pos is the day's row, position the video's place in it. */
        void onItemClick(int pos, int position);
    }

    /** Videos, each a frame of it and its file name. */
    public static class PhotoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
        public PhotoAdapter() {
            super(R.layout.item_film);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
            holder.setText(R.id.tvName, FileUtils.getFileName(item.getPath()));
            // Glide loads a frame straight from the video's path, so no separate cover file is
            // needed.
            Glide.with(getContext()).load(item.getPath()).placeholder(R.drawable.ic_cover)
                    .into((ImageView) holder.getView(R.id.ivCover));
        }
    }
}
