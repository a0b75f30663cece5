// Stands in for the Compose node type that a node vector holds.
package nodes

class NodeEntry
