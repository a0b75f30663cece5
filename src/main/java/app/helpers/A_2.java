package app.helpers;

/** Base of the Link button's defaults holder; it carries no members of its own. */
public class A_2 {
}
