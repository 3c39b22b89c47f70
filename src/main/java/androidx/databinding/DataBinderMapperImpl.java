package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's own mapper, which in turn adds the
 * base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new downloader.videodownload.moviedownloader.DataBinderMapperImpl());
  }
}
