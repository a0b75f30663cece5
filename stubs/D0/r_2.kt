// Stands in for Compose UI's FocusRequesterModifierNode (obfuscated D0.r_2): a node that can ask
// for focus for the focus target in its chain.
package D0

interface r_2
