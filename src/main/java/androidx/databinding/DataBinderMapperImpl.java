/*
 * Merges the app package's binding mapper in, so lookups of its layouts find their bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new downloader.videodownload.moviedownloader.DataBinderMapperImpl());
  }
}
