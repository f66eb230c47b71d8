/*
 * Four values naming a data origin, used as a Fetcher's source.
 */
package io.kamel.core

enum class DataSource {
    Memory,
    Disk,
    Network,
    None
}
