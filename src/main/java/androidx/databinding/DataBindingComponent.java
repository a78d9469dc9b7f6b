package androidx.databinding;

/** The component interface that data binding generates; the app binds no adapters, so it is empty. */
public interface DataBindingComponent {
}
