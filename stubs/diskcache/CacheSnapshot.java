// Stands in for DiskLruCache's Snapshot: the open stream of a published entry.
package diskcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CacheSnapshot {
    public final InputStream stream;

    CacheSnapshot(File file) throws IOException {
        // One stream, not one per value.
        stream = new FileInputStream(file);
    }

    public void close() throws IOException {
        stream.close();
    }
}
