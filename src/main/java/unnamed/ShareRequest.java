/*
 * Bundles a Uri with items and extras lists, and compares requests by value using all three fields
 * in both equals and hashCode.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class ShareRequest {
  public final Uri uri;
  public final List extras;

  public final List items;

  public ShareRequest(Uri uri, List items, List extras) {
    this.uri = uri;
    this.items = items;
    this.extras = extras;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShareRequest)) return false;
    ShareRequest other = (ShareRequest) o;
    return this.uri.equals(other.uri)
        && this.items.equals(other.items)
        && this.extras.equals(other.extras);
  }

  @Override
  public final int hashCode() {
    // The steps reduce to 31^7*uri + 31^3*items + 31*extras in wrapping int arithmetic; a null
    // field in this object makes both methods throw NullPointerException.
    int result = (31 * 31 * 31 * 31) * this.uri.hashCode();
    result = (31 * 31) * (result + this.items.hashCode());
    return 31 * (result + this.extras.hashCode());
  }
}
