// Stands in for Compose's Modifier under its real name: the same type as A0.m_2.
package androidx.compose.ui

typealias Modifier = A0.m_2
