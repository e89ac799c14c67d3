/*
 * Wraps a URL string as a model that is compared as an exact string, so "ab" and "ab/" are
 * different models.
 */
package model;

/**
 * A URL to load an image from; equal URLs are the same model.
 */
public final class UrlModel {

    public final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    /**
     * url must be non-null, because equals and hashCode call into it.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UrlModel && this.url.equals(((UrlModel) obj).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }
}
