/*
 * Read-only view of one scan result, made of getters only. It gives the raw and display values and
 * the raw bytes, a format and an error code, the bounding Rect and corner Points, and several
 * payload and detector objects. Implementations decide how and when each value is produced.
 */
package scan;

import android.graphics.Point;
import android.graphics.Rect;

import detection.result.DetectorInfo;
import detection.result.DoublePair;
import detection.result.StringIntPair;
import detection.result.StringPair;
import detection.result.TextBundle;

import payload.ScanPayload;

public interface ScanResult {
    StringPair getUrl();
    StringIntPair getCornerRegion();
    DoublePair getContactInfo();
    document.DocumentInfo getDocumentInfo();
    int getFormat();
    Rect getBounds();
    int getErrorCode();
    ScanPayload getPayload();
    Point[] getCornerPoints();
    String getRawValue();
    StringPair getSourceUrl();
    byte[] getRawBytes();
    TextBundle getSymbology();
    DetectorInfo getDetectorInfo();
    String getDisplayValue();
    ScanPayload getMetadata();
}
