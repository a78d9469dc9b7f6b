/*
 * Builds a string by appending parts to a base, adding no separators between them.
 */
package util;

/** Joins a base URL and its parts. */
public class UrlBuilder {
    private final StringBuilder url;

    private UrlBuilder(String base) {
        url = new StringBuilder(base);
    }

    public static UrlBuilder create(String base) {
        return new UrlBuilder(base);
    }

    /**
     * Returns itself so calls chain: create("a/").append("b") gives "a/b".
     */
    public UrlBuilder append(String part) {
        url.append(part);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
