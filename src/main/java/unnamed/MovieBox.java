/*
 * A container box that reports a fixed type and, on parse, records where its content lies in the
 * data source and moves past it without reading it, keeping the reader and parser for later use.
 */
package unnamed;

import com.google.android.gms.internal.ads.Box;
import com.google.android.gms.internal.ads.DataSource;
import com.google.android.gms.internal.ads.AbstractContainerBox;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieBox extends AbstractContainerBox implements Box {
    /**
     * The same box type is returned by getType() for every instance.
     */
    public final String boxType = "moov";

    @Override
    public final String getType() {
        return this.boxType;
    }

    @Override
    public final void parse(DataSource reader, ByteBuffer byteBuffer, long total, BoxParser parent) throws IOException {
        reader.position();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.dataSource = reader;
        // contentStart and contentEnd bracket the skipped content: from position 100 with total 40
        // they become 100 and 140.
        this.contentStart = reader.position();
        // skip over the box content
        reader.position(reader.position() + total);
        this.contentEnd = reader.position();
        this.boxParser = parent;
    }

    @Override
    public final void setParent(BoxContainer container) {
    }
}
