package document;

/** Document details of a scan result. */
public class DocumentInfo {}
