// Stand-in for NewPipe Extractor's AudioStream: one audio stream of a video.
package org.schabi.newpipe.extractor.stream;

/**
 * Format ids: 256 M4A, 512 WEBMA, 768 MP3, 1024 OPUS, 1280 OGG.
 */
public class AudioStream {
    private final String url;
    private final int formatId;

    AudioStream(String url, int formatId) {
        this.url = url;
        this.formatId = formatId;
    }

    public String getUrl() {
        return url;
    }

    public int getFormatId() {
        return formatId;
    }
}
