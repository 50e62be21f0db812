package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the metadata of a single emoji from the flatbuffer data.
 */
public class EmojiTable {
    /**
     * Each thread has one TableCache that every getTable call reassigns, so a returned table is
     * only valid until the next call on that thread.
     */
    public static final ThreadLocal<TableCache> threadLocalBuffer = new ThreadLocal<>();
    public final androidx.emoji2.text.g metadata;
    public final int index;
    public volatile int cachedHash = 0;

    /**
     * Constructor
     *
     * @param metadata the metadata that holds this emoji.
     */
    public EmojiTable(androidx.emoji2.text.g metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    /**
     * Get flags field of the emoji.
     *
     * @return the flags attribute of the emoji.
     */
    public short getFlags() {
        final Table t = getTable();
        // A zero offset is treated as an absent field and yields 0.
        final int value = t.offset(14);
        return value == 0 ? 0 : ((ByteBuffer) t.buffer).getShort(value + t.position);

    }

    /**
     * @return represents Emoji Id.
     */
    public int getId() {
        final Table t = getTable();
        final int value = t.offset(4);
        return value == 0 ? 0 : ((ByteBuffer) t.buffer).getInt(value + t.position);
    }

    /**
     * Get the number of codepoints contained in this emoji.
     *
     * @return the number of codepoints contained in this emoji
     */
    public int getCodepointCount() {
        final Table t = getTable();
        final int offset = t.offset(16);
        return offset != 0 ? t.vectorLength(offset) : 0;
    }

    /**
     * Get codepoint at the index.
     *
     * @param index the index of codepoint. Must be in range between 0 (inclusive) and
     *              getCodepointCount (exclusive).
     * @return the codepoint
     */
    public int getCodepoint(int index) {
        final Table t = getTable();
        final int offset = t.offset(16);
        if (offset == 0) {
            return 0;
        }
        final ByteBuffer buffer = (ByteBuffer) t.buffer;
        // For example, with vectorPos 100 and a stored relative offset 8, data starts at 112, so
        // codepoint 2 is read at 120.
        final int vectorPos = offset + t.position;
        // the vector data starts after its 4-byte length
        return buffer.getInt(index * 4 + (buffer.getInt(vectorPos) + vectorPos + 4));
    }

    /**
     * Points this thread's cached table at entry index of the vector in field 6 and returns it. If
     * that vector is absent, the cache keeps whatever it pointed at before.
     */
    public final TableCache getTable() {
        TableCache tables = threadLocalBuffer.get();
        if (tables == null) {
            tables = new TableCache();
            threadLocalBuffer.set(tables);
        }
        Table y = this.metadata.a;
        int offset = y.offset(6);
        if (offset != 0) {
            int vectorStart = offset + y.position;
            // For example, with vectorStart 40 and a stored offset 12, entries start at 56, so
            // index 3 sits at 68. The int stored there is then added to 68 to get the table start.
            int vectorPos = this.index * 4 + (((ByteBuffer) y.buffer).getInt(vectorStart) + vectorStart + 4);
            tables.assign(((ByteBuffer) y.buffer).getInt(vectorPos) + vectorPos, (ByteBuffer) y.buffer);
        }
        return tables;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");

        builder.append(Integer.toHexString(getId()));
        builder.append(", codepoints:");
        final int length = getCodepointCount();
        for (int i = 0; i < length; ++i) {
            builder.append(Integer.toHexString(getCodepoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
