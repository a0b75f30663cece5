/*
 * Three retention choices whose ordinals follow declaration order: Automatic is 0, Never is 1 and
 * Full is 2.
 */
package app.pipeline;

public enum RetentionMode {
    Automatic,
    Never,
    Full;

    RetentionMode() {}
}
