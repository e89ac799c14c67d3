/*
 * Contract for turning a model, a target size and load options into a LoadEntry.
 */
package model;

import load.LoadOptions;

/**
 * Turns a model into a LoadEntry: the cache key for it and the fetcher that gets its data.
 */
public interface DataLoader {

    LoadEntry buildLoad(Object model, int width, int height, LoadOptions options);

    boolean canHandle(Object model);
}
