/*
 * Plain holder whose nameId is final while favorite stays mutable, so the flag changes without a
 * new object.
 */
package app.model;

/**
 * One Bookmark row. favorite is 1 for a favorite and 0 otherwise; the detail screen flips it in
 * memory after writing it.
 */
public final class Bookmark {
    public final int nameId;
    public int favorite;

    public Bookmark(int nameId, int favorite) {
        this.nameId = nameId;
        this.favorite = favorite;
    }
}
