/*
 * Wraps a ScanResult together with the bounds rectangle and corner points it reports, read once at
 * construction.
 */
package detection.result;

import android.graphics.Point;
import android.graphics.Rect;

import scan.ScanResult;

public final class DetectionResult {
    public final Point[] corners;
    public final Rect bounds;
    public final ScanResult source;

    public DetectionResult(ScanResult source) {
        this.source = source;
        this.bounds = source.getBounds();
        this.corners = source.getCornerPoints();
    }
}
