package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the Android build generates it: it joins the
 * app's own mapper, which brings in the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.velteto.housekeeper.DataBinderMapperImpl());
  }
}
