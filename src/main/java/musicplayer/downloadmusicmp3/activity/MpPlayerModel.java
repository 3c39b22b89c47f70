package musicplayer.downloadmusicmp3.activity;

/**
 * One audio file of the download list: its file name and absolute path.
 */
public class MpPlayerModel {
    private final String str_name;
    private final String str_path;

    public MpPlayerModel(String str_name, String str_path) {
        this.str_name = str_name;
        this.str_path = str_path;
    }

    public String getStr_name() {
        return str_name;
    }

    public String getStr_path() {
        return str_path;
    }
}
