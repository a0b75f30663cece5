// Stands in for a GL renderer's merged callback (kind 1): tells the renderer a surface entry is ready.
package dispatch

class DispatchCallback(val kind: Int, val renderer: rendering.GlCoreRenderer, val entry: rendering.SurfaceEntry)
