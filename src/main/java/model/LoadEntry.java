/*
 * Immutable pair of a cache key and a fetcher, both held as plain objects set at construction.
 */
package model;

/**
 * What a DataLoader builds for one model: the key the result is cached under and its fetcher.
 */
public final class LoadEntry {

    public final Object key;
    public final Object fetcher;

    public LoadEntry(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
