/*
 * Checks the download registry, which holds tasks under an integer id and also answers by target
 * file, and the mapping from a file extension to a media kind.
 */
package musicplayer.downloadmusicmp3.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Test
    public void registryKeepsTasksByIdAndByFile() {
        Downloads downloads = new Downloads();
        assertTrue(downloads.isEmpty());
        DownloadTask first = new DownloadTask(new File("/music/first.mp3"));
        DownloadTask second = new DownloadTask(new File("/music/second.m4a"));
        // Ids need not be consecutive; 3 and 7 are only ever looked up by value.
        downloads.add(3, first);
        downloads.add(7, second);

        assertEquals(2, downloads.size());
        assertFalse(downloads.isEmpty());
        assertSame(second, downloads.get(7));
        // A new File with the same path counts as contained, so the lookup matches by path rather
        // than by the task's own File object.
        assertTrue(downloads.containsFile(new File("/music/first.mp3")));
        assertFalse(downloads.containsFile(new File("/music/third.opus")));

        downloads.remove(3);
        assertEquals(1, downloads.size());
        assertNull(downloads.get(3));
        // Removing by id also drops that task's file from the file lookup.
        assertFalse(downloads.containsFile(new File("/music/first.mp3")));
        downloads.remove(7);
        assertTrue(downloads.isEmpty());
    }

    @Test
    public void audioExtensionsAreAudioMediaAndTheRestOtherFiles() {
        for (String audio : new String[]{"mp3", "m4a", "opus"}) {
            assertTrue(audio, MediaFormat.findMediaFormat(audio) instanceof AudioMedia);
        }
        // An unknown extension and the empty string both map to OtherFiles.
        for (String other : new String[]{"wav", ""}) {
            assertTrue(other, MediaFormat.findMediaFormat(other) instanceof OtherFiles);
        }
    }
}
