/*
 * Checks that IdWorker48 yields strictly rising numeric ids and distinct 48-digit string ids over
 * 5000 calls.
 */
package com.galrino.iihip.sdk.idgenerator;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * 由 IdWorker48 生成的 id。
 */
class IdWorker48Test {

    @Test
    void idsAreUniqueAndShaped() {
        IdWorker48 worker = new IdWorker48(1, 2);
        Set<String> ids = new HashSet<>();
        long last = 0;
        for (int i = 0; i < 5000; i++) {
            long id = worker.nextId();
            assertThat(id).isGreaterThan(last);
            last = id;
            ids.add(worker.next48Id());
        }
        // A set size of 5000 means no string id repeated, and each must be exactly 48 decimal
        // digits.
        assertThat(ids).hasSize(5000).allMatch(id -> id.matches("[0-9]{48}"));
    }
}
