/*
 * Loads a Uri model: b accepts it when wv2.a approves the Uri, and a builds a jy2.a from an x93
 * wrapping the Uri plus gy4.f's result.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public class UriStreamLoader implements jy2 {

    public final Context appContext;

    public UriStreamLoader(Context context) {
        // Storing the application context means the loader never keeps the passed Activity or
        // Service context alive.
        this.appContext = context.getApplicationContext();
    }

    public jy2.a buildLoadData(Uri uri, int width, int height, ag3 options) {
        // When wv2.d rejects the width and height, null is returned and nothing is built.
        if (wv2.d(width, height)) {
            return new jy2.a(new x93(uri), gy4.f(appContext, uri));
        }
        return null;
    }

    @Override
    public jy2.a a(Object model, int width, int height, ag3 options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return handles((Uri) model);
    }

    public boolean handles(Uri uri) {
        return wv2.a(uri);
    }

    public static class Factory implements ky2 {

        public final Context appContext;

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        public jy2 b(qz2 multiFactory) {
            // Each call returns a new loader, whose constructor switches to the application
            // context.
            return new UriStreamLoader(appContext);
        }
    }
}
