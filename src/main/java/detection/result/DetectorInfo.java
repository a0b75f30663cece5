package detection.result;

/** Details of the detector that produced a scan result. */
public class DetectorInfo {}
