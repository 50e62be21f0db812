/*
 * ValueKey that wraps a String and compares, hashes and prints as that string.
 */
package unnamed;

public final class StringValue implements ValueKey {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringValue)) {
            return false;
        }
        // Equal only to another StringValue holding an equal string; a null value makes equals and
        // hashCode throw NullPointerException.
        return this.value.equals(((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
