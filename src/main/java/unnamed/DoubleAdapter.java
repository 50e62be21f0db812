package unnamed;

import java.io.IOException;

public class DoubleAdapter extends y41 {
    public DoubleAdapter(rw gson) {
    }

    @Override
    public Object a(o10 in) throws IOException {
        // A JSON null is consumed and returned as Java null, so the reader moves past that token.
        if (in.Z() == v10.NULL)
        {
            in.V();
            return null;
        }
        return in.P();
    }

    @Override
    public void b(b20 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number != null) {
            rw.a(number.doubleValue());
            out.S(number);
        } else {
            out.w();
        }
    }
}
