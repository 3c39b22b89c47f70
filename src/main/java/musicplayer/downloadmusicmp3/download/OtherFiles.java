/*
 * Fallback format returned for extensions that match no audio type.
 */
package musicplayer.downloadmusicmp3.download;

public class OtherFiles extends MediaFormat {
}
