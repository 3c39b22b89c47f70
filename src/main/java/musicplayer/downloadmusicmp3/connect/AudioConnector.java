/*
 * Holds the listener through which the format connectors report a stream URL or an error.
 */
package musicplayer.downloadmusicmp3.connect;

public class AudioConnector {
	public interface OnConnectionCompleteListener {
		void onConnectionSuccess(String url);
		void onConnectionError(Exception e);
	}
}
