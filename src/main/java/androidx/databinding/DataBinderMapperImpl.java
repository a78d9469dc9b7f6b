package androidx.databinding;

/** The mapper that DataBindingUtil loads, as data binding generates it: it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to the app package's mapper.
        addMapper(new hfcb.zkjcbf.bfqjss.DataBinderMapperImpl());
    }
}
