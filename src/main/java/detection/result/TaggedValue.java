/*
 * Holds a text and an int kind; as a ValueFactory, its throwError always fails with that text and
 * never returns.
 */
package detection.result;

import construction.ValueFactory;

import failures.CreationException;

public final class TaggedValue implements ValueFactory {
    public final int kind;
    public final String text;

    public TaggedValue(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object throwError() {
        throw new CreationException(text);
    }

    @Override
    public String toString() {
        // Only kind 1 gets custom text: text "id" gives "<id>"; every other kind falls back to
        // Object's default toString.
        switch (kind) {
            case 1:
                return new StringBuilder("<").append(text).append('>').toString();
            default:
                return super.toString();
        }
    }
}
