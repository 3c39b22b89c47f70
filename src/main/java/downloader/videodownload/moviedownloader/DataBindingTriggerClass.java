/*
 * Declares an empty public class with no fields or methods.
 */
package downloader.videodownload.moviedownloader;

public class DataBindingTriggerClass {
}
