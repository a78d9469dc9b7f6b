/*
 * Holds a day label and that day's videos, shown by TimePhotoAdapter as one row.
 */
package flc.ast.bean;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

/** One day's videos: the day and its files. */
public class MyTimeBean {
    private final String time;
    private final List<SelectMediaEntity> list;

    public MyTimeBean(String time, List<SelectMediaEntity> list, boolean isSelect) {
        this.time = time;
        // Stored as given, not copied, so later changes to the caller's list show here.
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public List<SelectMediaEntity> getList() {
        return list;
    }
}
