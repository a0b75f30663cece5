// Stands in for Compose's SaveableStateHolder (obfuscated x0.b_2); only passed on.
package x0

interface b_2
