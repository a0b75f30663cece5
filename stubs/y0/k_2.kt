// Stands in for Compose's SnapshotIdSet (obfuscated y0.k_2): the ids of the snapshots a snapshot
// must not see; the files only pass it on.
package y0

class k_2
