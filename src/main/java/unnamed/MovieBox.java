package unnamed;

import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.pv;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieBox extends pv implements hz {
    /**
     * The same box type is returned by a() for every instance.
     */
    public final String boxType = "moov";

    @Override
    public final String a() {
        return this.boxType;
    }

    @Override
    public final void h(pe reader, ByteBuffer byteBuffer, long total, BoxParser parent) throws IOException {
        reader.g();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.f = reader;
        this.h = reader.g();
        // skip over the box content
        reader.h(reader.g() + total);
        this.i = reader.g();
        this.e = parent;
    }

    @Override
    public final void g(BoxContainer container) {
    }
}
