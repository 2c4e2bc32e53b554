/*
 * Wraps an already open InputStream as upload content for the Google HTTP client, with a declared
 * media type. The length is read from a separate File, not from the stream. The setters are
 * overridden so that chained calls keep this subclass type.
 */
package ai.metaverse.epsonprinter.utils;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.IOException;
import java.io.InputStream;

public class FileContentModel extends AbstractInputStreamContent {

    private final InputStream inputStream;
    private final java.io.File file;

    public FileContentModel(String type, InputStream is, java.io.File file) {
        super(type);
        this.inputStream = is;
        this.file = file;
    }

    @Override
    public FileContentModel setCloseInputStream(boolean closeInputStream) {
        return (FileContentModel) super.setCloseInputStream(closeInputStream);
    }

    @Override
    public FileContentModel setType(String type) {
        return (FileContentModel) super.setType(type);
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public boolean retrySupported() {
        // A consumed stream cannot be replayed, so the client must not try to send this content a
        // second time.
        return false;
    }

    @Override
    public long getLength() throws IOException {
        // The size is taken from the file on disk, not from the stream.
        return file.length();
    }

}
