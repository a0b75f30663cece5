package elements;

/** An element kept in an array; only passed around. */
public class Element {
}
