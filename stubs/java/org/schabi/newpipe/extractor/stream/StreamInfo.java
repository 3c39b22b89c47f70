// Stand-in for NewPipe Extractor's StreamInfo: reads a video's audio streams from its page.
package org.schabi.newpipe.extractor.stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The page is JSON: {"audio_streams":[{"format_id":256,"url":"…"},…]}.
 */
public class StreamInfo {
    private final List<AudioStream> audioStreams;

    private StreamInfo(List<AudioStream> audioStreams) {
        this.audioStreams = audioStreams;
    }

    /**
     * Blocks on the network. An unknown video (an HTTP error) or an unreachable server throws.
     */
    public static StreamInfo getInfo(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            JsonObject page = JsonParser.parseReader(reader).getAsJsonObject();
            List<AudioStream> streams = new ArrayList<>();
            for (JsonElement element : page.getAsJsonArray("audio_streams")) {
                JsonObject stream = element.getAsJsonObject();
                streams.add(new AudioStream(stream.get("url").getAsString(), stream.get("format_id").getAsInt()));
            }
            return new StreamInfo(streams);
        } finally {
            connection.disconnect();
        }
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
