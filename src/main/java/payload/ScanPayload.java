package payload;

/** Payload of a scan result. */
public class ScanPayload {}
