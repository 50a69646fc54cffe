package com.amazon.avod.cache;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * An interface responsible for retrieving a {@code <Response>} from a {@link java.io.File}.
 */
public interface DiskRetriever <Response> {
    /**
     * Retrieves the {@code <Response>} from a {@link File} that was persisted to disk.
     *
     * @param toLoad {@link File} to load from disk; verified to exist.
     *
     * @return loaded {@code <Response>} from the {@link File}; must never be null.
     *
     * @throws Exception if there's an issue loading the model from the {@code <File>}
     */
    Response get(@Nonnull final File toLoad) throws Exception;
}
