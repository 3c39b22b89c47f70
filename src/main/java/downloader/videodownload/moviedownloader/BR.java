/*
 * Holds one constant, _all = 0, the only id convertBrIdToString names.
 */
package downloader.videodownload.moviedownloader;

public class BR {
  public static final int _all = 0;
}
