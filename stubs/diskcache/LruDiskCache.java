// Stands in for the DiskLruCache library: entries kept as files in a directory, written through an editor and
// published when the edit completes; a journal records each step, and the oldest entries go beyond maxSize bytes.
package diskcache;

import editing.CacheEditor;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;

public class LruDiskCache {
    public final File directory;
    private final long maxSize;
    /** Null once the cache is closed. */
    public Writer journalWriter;
    private final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);

    public LruDiskCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        journalWriter = new FileWriter(new File(directory, "journal"), true);
    }

    /** The published entry of key, or null. */
    public synchronized CacheSnapshot get(String key) throws IOException {
        CacheEntry entry = entries.get(key);
        return entry == null || !entry.readable ? null : new CacheSnapshot(entry.cleanFile());
    }

    /** An editor for key, or null while another edit of it is open. */
    public synchronized CacheEditor edit(String key) throws IOException {
        CacheEntry entry = entries.computeIfAbsent(key, k -> new CacheEntry(k, directory));
        if (entry.currentEditor != null) return null;
        journalWriter.write("DIRTY " + key + "\n");
        CacheEditor editor = new CacheEditor(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    /** Drops the least recently used entries until the published ones fit in maxSize. */
    public synchronized void trimToSize() throws IOException {
        long size = 0;
        for (CacheEntry entry : entries.values()) size += entry.cleanFile().length();
        while (size > maxSize && !entries.isEmpty()) {
            String eldest = entries.keySet().iterator().next();
            size -= entries.get(eldest).cleanFile().length();
            remove(eldest);
        }
    }

    /**
     * Removes the entry even while an edit of it is open, unlike DiskLruCache, which returns false
     * for such an entry.
     */
    public synchronized boolean remove(String key) throws IOException {
        CacheEntry entry = entries.remove(key);
        if (entry == null) return false;
        entry.cleanFile().delete();
        journalWriter.write("REMOVE " + key + "\n");
        return true;
    }

    /**
     * Only closes the journal, while DiskLruCache also aborts open edits and trims to maxSize
     * first.
     */
    public synchronized void close() throws IOException {
        journalWriter.close();
        journalWriter = null;
    }

    /** Publishes what the editor wrote when success, else drops it. */
    public static void completeEdit(LruDiskCache cache, CacheEditor editor, boolean success) throws IOException {
        // Never flushes the journal or trims to maxSize here, unlike DiskLruCache, which does both
        // after an edit.
        synchronized (cache) {
            CacheEntry entry = editor.entry;
            entry.currentEditor = null;
            File dirty = entry.dirtyFile();
            if (success && dirty.exists()) {
                File clean = entry.cleanFile();
                clean.delete();
                dirty.renameTo(clean);
                entry.readable = true;
                cache.journalWriter.write("CLEAN " + entry.key + "\n");
            } else {
                dirty.delete();
                if (!entry.readable) cache.entries.remove(entry.key);
            }
        }
    }
}
