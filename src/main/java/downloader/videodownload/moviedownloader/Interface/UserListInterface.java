/*
 * Reports a tapped user row: its position and the TrayModel behind it.
 */
package downloader.videodownload.moviedownloader.Interface;

import downloader.videodownload.moviedownloader.model_new.story.TrayModel;

public interface UserListInterface {
    public void userListClick(int position, TrayModel userList);
}
