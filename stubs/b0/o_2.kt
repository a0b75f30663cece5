// Stands in for Compose's LazyGridItemScope (obfuscated b0.o_2): the scope of one lazy grid item.
package b0

interface o_2
