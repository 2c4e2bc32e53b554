/*
 * Lazily builds one shared suffix list from the classpath resource
 * /mozilla/public-suffix-list.txt, using double-checked locking on the class. A missing resource
 * gives a minimal ICANN list holding only "com". An IOException while reading is logged and leaves
 * INSTANCE null, so getDefault returns null and the next call tries again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.apache.http.conn.util.DomainType;

public abstract class PublicSuffixLoader {
    /**
     * Because the field is volatile, the unsynchronized first check sees either null or a fully
     * built list.
     */
    public static volatile ut3 INSTANCE;

    public static ut3 getDefault() {
        if (INSTANCE == null) {
            synchronized (PublicSuffixLoader.class) {
                if (INSTANCE == null) {
                    final URL url = PublicSuffixLoader.class.getResource("/mozilla/public-suffix-list.txt");
                    if (url != null) {
                        try {
                            INSTANCE = load(url);
                        } catch (final IOException ex) {
                            final bj2 log = jj2.k(PublicSuffixLoader.class);
                            if (log.b()) {
                                log.j("Failure loading public suffix list from default resource", ex);
                            }
                        }
                    } else {
                        INSTANCE = new ut3(DomainType.ICANN, Arrays.asList("com"), null);
                    }
                }
            }
        }
        return INSTANCE;
    }

    public static ut3 load(final URL url) throws IOException {
        fg.i(url, "URL");
        final InputStream in = url.openStream();
        try {
            return load(in);
        } finally {
            // Closing in finally releases the stream whether parsing succeeds or throws.
            in.close();
        }
    }

    public static ut3 load(final InputStream in) throws IOException {
        List list = new tt3().a(new InputStreamReader(in, yd0.a));
        return new ut3(list);
    }
}
