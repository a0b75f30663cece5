// The Compose Composer under the name ComposeLambda uses (runtime.ComposerImpl).
package runtime

typealias ComposerImpl = p0.v_2
