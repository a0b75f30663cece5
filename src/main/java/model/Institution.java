/*
 * Stores a name and a nested Image logo as given, with no null checks, so callers going through
 * getLogo and then getUrl must handle null at each step.
 */
package model;

/** A bank the user can pick: its name and its logo, which may be missing or have no url. */
public final class Institution {
    private final String name;
    private final Image logo;

    public Institution(String name, Image logo) {
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public Image getLogo() {
        return logo;
    }

    /** An image and where to load it from. */
    public static final class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
