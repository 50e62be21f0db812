/*
 * Wraps the iterator of a StringCollection's strings field, forwarding hasNext and next but
 * refusing removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final Iterator<String> delegate;

    public StringIterator(StringCollection collection) {
        this.delegate = collection.strings.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public String next() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        // Removal always throws, so the collection cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
