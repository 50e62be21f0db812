/*
 * Declares access to a held value of type Z, its class, a size, and recycling.
 */
package unnamed;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
