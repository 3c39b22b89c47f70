package downloader.videodownload.moviedownloader.model_new.story;

/**
 * An entry of a user's story tray, as UserListInterface hands it on.
 */
public class TrayModel {
}
