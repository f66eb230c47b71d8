package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads by this name (the data-binding compiler writes it in
 * a normal build): it hands every layout on to the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solnolix.DataBinderMapperImpl());
    }
}
