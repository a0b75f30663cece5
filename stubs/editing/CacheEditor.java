// Stands in for DiskLruCache's Editor: writes an entry's new value; a failed write marks the edit as errored.
package editing;

import diskcache.CacheEntry;
import diskcache.LruDiskCache;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CacheEditor {
    public final LruDiskCache owner;
    public final CacheEntry entry;
    public boolean hasErrors;

    public CacheEditor(LruDiskCache owner, CacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    /**
     * Exceptions from flush and close propagate here, unlike DiskLruCache's stream, which records
     * those in hasErrors too.
     */
    public OutputStream newOutputStream() throws IOException {
        return new FilterOutputStream(new FileOutputStream(entry.dirtyFile())) {
            @Override
            public void write(int b) throws IOException {
                try {
                    out.write(b);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                try {
                    out.write(b, off, len);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }
        };
    }

    public void abort() throws IOException {
        LruDiskCache.completeEdit(owner, this, false);
    }
}
