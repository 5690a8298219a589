// Stands in for Compose foundation's kind of text widget a classification session is for.
package unnamed;

public enum TextSourceType {
    EDIT_TEXT,
    TEXT_VIEW
}
