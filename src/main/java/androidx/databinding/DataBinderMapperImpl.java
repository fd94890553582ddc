package androidx.databinding;

/**
 * The mapper DataBindingUtil builds and asks for every layout (the data-binding compiler, not used
 * here, would write this class): it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
