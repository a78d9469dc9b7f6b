package helper;

import flc.ast.bean.MyTimeBean;

import java.util.Comparator;

/** Puts the newest day first; days are keyed "yyyy.MM.dd ...", so their text sorts as the dates do. */
public class TimeBeanComparator implements Comparator<MyTimeBean> {
    @Override
    public int compare(MyTimeBean o1, MyTimeBean o2) {
        // The arguments are swapped to sort descending, putting the newest day first.
        return o2.getTime().compareTo(o1.getTime());
    }
}
