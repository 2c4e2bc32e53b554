/*
 * Declares a cache that maps ea2 keys to Files, with a Writer callback and a Factory that builds
 * instances.
 */
package unnamed;

import java.io.File;

public interface DiskCache {

    interface Writer {

        boolean accept(File file);
    }

    interface Factory {

        DiskCache build();
    }

    File getFile(ea2 key);

    void write(ea2 key, Writer writer);

}
