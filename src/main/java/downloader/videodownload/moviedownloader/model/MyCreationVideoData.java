package downloader.videodownload.moviedownloader.model;

/**
 * One video of My Folder: its file name, absolute path and frame size.
 */
public class MyCreationVideoData {

    private String name;
    private String path;
    private int height;
    private int width;

    public MyCreationVideoData(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return path;
    }
}
