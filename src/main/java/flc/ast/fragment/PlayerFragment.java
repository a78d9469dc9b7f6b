/*
 * Lists the device's videos grouped by the calendar day each file was last modified, and offers
 * two buttons that open the video picker in different modes. Loading is gated on media permission:
 * onResume checks it each time the page shows, and the storage prompt's tap requests it, with the
 * grant callback also calling getData. getData builds the day groups on a background thread
 * through RxUtil, and accept then fills the adapter on the result. Playback and picking pass their
 * input through static fields on the target activity, which are set just before it starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import a1.a_2;

import flc.ast.activity.LocalActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.TimePhotoAdapter;
import flc.ast.bean.MyTimeBean;
import flc.ast.databinding.FragmentPlayerBinding;

import helper.TimeBeanComparator;

import hfcb.zkjcbf.bfqjss.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 播放器
 */
public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {

    /**
     * Created in initView, filled by accept, and read by the item listener to find the tapped
     * entity.
     */
    private TimePhotoAdapter timeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container11);
        // Passing this routes the three clicks to onClickCallback, which tells them apart by view
        // id.
        mDataBinding.localVideo.setOnClickListener(this);
        mDataBinding.formatPlayback.setOnClickListener(this);
        mDataBinding.tvStorage.setOnClickListener(this);
        mDataBinding.srTimeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        timeAdapter = new TimePhotoAdapter();
        mDataBinding.srTimeList.setAdapter(timeAdapter);
        // A tap on a video of a day's group plays it.
        timeAdapter.listener = new TimePhotoAdapter.TimePhotoListener() {
            @Override
            public void onItemClick(int pos, int position) {
                // pos selects the day group and position selects the video inside that group's
                // list.
                SelectMediaEntity entity = timeAdapter.getItem(pos).getList().get(position);
                // LocalActivity reads these static fields, so they must be set before
                // startActivity.
                LocalActivity.videoPath = entity.getPath();
                LocalActivity.videoName = FileUtils.getFileName(entity.getPath());
                startActivity(LocalActivity.class);
            }
        };
    }

    /**
     * Left empty because onResume does the loading, so the list is rebuilt every time the page
     * comes back into view.
     */
    @Override
    public void initData() {
    }

    private void getData() {
        // getData runs only once permission is known to be granted, so the prompt is no longer
        // needed.
        mDataBinding.tvStorage.setVisibility(View.GONE);
        RxUtil.create(new RxUtil.Callback<List<MyTimeBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyTimeBean>> emitter) {
                List<MyTimeBean> myTimeBeans = new ArrayList<>();
                // An empty list skips grouping and an empty result is emitted.
                List<SelectMediaEntity> mediaEntities = a_2.a(mContext, 2);
                if (mediaEntities.size() > 0) {
                    List<MyTimeBean> myTimeBeanList = new ArrayList<>();
                    // The pattern keeps only the date and weekday, so every file modified on the
                    // same local day gets the same key; files modified at 09:00 and at 21:30 on
                    // one day land in one group.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd EEEE");
                    Map<String, List<SelectMediaEntity>> groupedEntities = new HashMap<>();
                    // 按文件修改日期分组
                    for (SelectMediaEntity selectMediaEntity : mediaEntities) {
                        File file = FileUtils.getFileByPath(selectMediaEntity.getPath());
                        // If no File is found, the key is formatted from Date(-1), so all such
                        // entries share that single group.
                        long time = -1;
                        if (file != null) {
                            time = file.lastModified();
                        }
                        String key = sdf.format(new Date(time));
                        if (!groupedEntities.containsKey(key)) {
                            groupedEntities.put(key, new ArrayList<>());
                        }
                        // The containsKey check above guarantees get returns a list here.
                        groupedEntities.get(key).add(selectMediaEntity);
                    }
                    // HashMap iteration order is undefined, so the groups are built unordered and
                    // only the sort below fixes their order.
                    for (Map.Entry<String, List<SelectMediaEntity>> stringListEntry : groupedEntities.entrySet()) {
                        MyTimeBean timeBean = new MyTimeBean(stringListEntry.getKey(), stringListEntry.getValue(), false);
                        myTimeBeanList.add(timeBean);
                    }
                    // TimeBeanComparator alone decides the order in which the day groups are
                    // shown.
                    Collections.sort(myTimeBeanList, new TimeBeanComparator());
                    myTimeBeans.addAll(myTimeBeanList);
                }
                // Exactly one list is emitted per call, empty when no media was found.
                emitter.onNext(myTimeBeans);
            }

            @Override
            public void accept(List<MyTimeBean> myTimeBeans) {
                // On an empty result the list is only hidden; the adapter keeps whatever it held
                // before.
                if (myTimeBeans != null && myTimeBeans.size() > 0) {
                    timeAdapter.setList(myTimeBeans);
                    mDataBinding.srTimeList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.srTimeList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.LocalVideo) {
            // SelVideoActivity reads kind as a static field, so it is assigned before the activity
            // starts.
            SelVideoActivity.kind = 1;
            startActivity(SelVideoActivity.class);
        } else if (id == R.id.FormatPlayback) {
            SelVideoActivity.kind = 2;
            startActivity(SelVideoActivity.class);
        } else if (id == R.id.tvStorage) {
            getPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so a permission revoked while away hides the list and
        // shows the prompt again.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            mDataBinding.tvStorage.setVisibility(View.GONE);
            getData();
        } else {
            mDataBinding.tvStorage.setVisibility(View.VISIBLE);
            mDataBinding.srTimeList.setVisibility(View.GONE);
        }
    }

    private void getPermission() {
        // Only onGranted triggers loading; if the request is denied, the prompt stays visible.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
