package app.common.text;

public class UrlBuilder {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
