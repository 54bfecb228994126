package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates in its static initializer; it joins
 * the app module's mapper and, through collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brarefen.avatar.DataBinderMapperImpl());
  }
}
