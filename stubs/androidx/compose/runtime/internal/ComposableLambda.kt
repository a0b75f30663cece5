// Stands in for Compose's ComposableLambda under its real name: the same type as w0.a_2.
package androidx.compose.runtime.internal

typealias ComposableLambda = w0.a_2
