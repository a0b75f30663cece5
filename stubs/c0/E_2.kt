// Stands in for a lazy layout's item scope (obfuscated c0.E_2): what item content runs in.
package c0

interface E_2
