// Stands in for Compose foundation's ColumnScope (obfuscated Z.v_2): the scope of a column's children.
package Z

interface v_2
