// Stands in for DiskLruCache's Entry: a key, its published file and the file an edit writes.
package diskcache;

import java.io.File;

public class CacheEntry {
    public final String key;
    private final File directory;
    public boolean readable;
    public Object currentEditor;

    CacheEntry(String key, File directory) {
        this.key = key;
        this.directory = directory;
    }

    public File cleanFile() {
        // One file; DiskLruCache keeps key.i per value index.
        return new File(directory, key);
    }

    public File dirtyFile() {
        return new File(directory, key + ".tmp");
    }
}
